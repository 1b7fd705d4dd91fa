/*
 * Lazily created, process-wide holder of the floating-frame state that the settings listeners read
 * and write. It keeps the two frame views, the current text size, opacity, colour resource ids and
 * scroll speed, plus a service connection.
 */
package app.floating.popup;

import android.content.ServiceConnection;
import android.view.View;

import app.frame.listener.FloatingFrameView;
import app.frame.listener.LandscapeZalvalixView;

import com.jiawei.zalvalix.R;

public class PopupManager {

    public static PopupManager instance;


    public View root;
    public View frameView;

    public FloatingFrameView portraitFrame; // 竖屏窗口
    public LandscapeZalvalixView landscapeFrame; // 横屏窗口

    public float textSize = 25f; // 文字大小
    public int opacity = 70; // 不透明度
    /**
     * Colour fields hold resource ids, which are resolved through Resources when applied.
     */
    public int backgroundColor = R.color.black;
    public int textColor = R.color.white;
    public int scrollSpeed = 30;

    public ServiceConnection serviceConnection;

    /**
     * synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized PopupManager getInstance() {
        if (instance == null) {
            instance = new PopupManager();
        }

        return instance;
    }


}
