package app.zalvalix.ui;

import android.view.View;

import com.jiawei.zalvalix.R;

/**
 * Process-wide settings shared by the listeners. Created lazily on first getInstance call.
 */
public class ZalvalixSettings {
        /**
         * Public, so it can be assigned directly. Code that does so skips the lazy creation.
         */
        public static ZalvalixSettings instance;
        public PrompterWindow frameView;
        public PrompterPanel floatingHost;
        public View portraitView;
        public View landscapeView;
        /**
         * Matches FontSizeChangeListener at progress 15, because it adds 10 to the bar value.
         */
        public float textSize = 25f;
        public int scrollSpeed = 70;
        /**
         * These hold color resource ids, not ARGB values. Resolve them through Resources before
         * drawing.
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
