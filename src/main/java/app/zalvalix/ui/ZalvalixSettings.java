/*
 * Holds one shared set of display settings for the floating text, with defaults set here, plus
 * references to the views that use them. Callers reach it through getInstance, which creates it on
 * first use.
 */
package app.zalvalix.ui;

import app.frame.listener.LandscapeZalvalixView;
import app.frame.listener.FloatingFrameView;
import android.view.View;

import com.jiawei.zalvalix.R;

public class ZalvalixSettings {
        public static ZalvalixSettings instance;
        public FloatingFrameView frameView;
        public LandscapeZalvalixView floatingHost;
        public View portraitView;
        public View landscapeView;
        public float textSize = 25f;
        /** 背景不透明度（百分比）与滚动速度 */
        public int bgAlpha = 70;
        public int scrollSpeed = 30;
        /**
         * Both colors hold resource ids rather than ARGB values, so they must be resolved through
         * Resources before drawing.
         */
        public int backgroundColor = R.color.black;
        public int textColor = R.color.white;
        public int margin = 30;

        public static synchronized ZalvalixSettings getInstance() {
            if (instance == null) {
                instance = new ZalvalixSettings();
            }
            return instance;
        }
    }
