/*
 * Runs the portrait floating prompter for local text. The first start builds one
 * FloatingFrameView, keeps it in the ZalvalixSettings singleton and adds it as an overlay 80% of
 * the screen wide and 40% high, just below the status bar. Every start calls show, which picks the
 * text and applies the saved settings. BeyondServiceLandSpace reuses show and windowParams.
 * onDestroy removes the window and clears the shared field, so the next start builds a new frame.
 */
package com.jw.float_dialog;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;


import app.frame.listener.FloatingFrameView;
import app.storage.prefs.PreferenceStore;
import app.zalvalix.ui.ConfigItem;
import app.zalvalix.ui.FloatState;
import app.zalvalix.ui.ZalvalixSettings;

/**
 * 竖屏悬浮提词窗（本地文本）：显示 FloatState.configItems 中选中的文本，使用 tcContentSize、alpahVal、
 * speed、textColor、bgColor 保存的设置
 */
public class BeyondService extends Service {
    public WindowManager windowManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ZalvalixSettings settings = ZalvalixSettings.getInstance();
        FloatingFrameView frame = settings.frameView;
        // A frame left by an earlier start is reused, so repeated starts add no second window.
        if (frame == null) {
            frame = new FloatingFrameView(this);
            settings.frameView = frame;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            frame.windowMode = true;
            frame.windowManager = windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            // On a 1080 by 2340 screen the window is 864 by 936 pixels.
            windowManager.addView(frame, windowParams((int) (metrics.widthPixels * 0.8), (int) (metrics.heightPixels * 0.4), 0, FloatState.getStatusBarHeight(this)));
        }
        // A start while the window is open shows the newly chosen text in it.
        show(this, frame, frame.scrollText, settings);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Shows the text chosen in the local text list, or the text being prompted (lastTitle) when
     * none was chosen, with the saved settings of this window generation.
     */
    static void show(Service service, View frame, TextView contentText, ZalvalixSettings settings) {
        // When several items are enabled, the last one wins. When none is, or the list is null,
        // lastTitle keeps its earlier text. Boolean.TRUE.equals treats a null enabled as not
        // chosen.
        if (FloatState.configItems != null) for (ConfigItem item : FloatState.configItems) {
            if (Boolean.TRUE.equals(item.enabled)) {
                FloatState.lastTitle = item.value;
            }
        }
        // Each saved value falls back to what settings already holds, so a key that was never
        // saved leaves the current value unchanged.
        settings.textSize = PreferenceStore.getFloat("tcContentSize", settings.textSize);
        settings.bgAlpha = PreferenceStore.getInt("alpahVal", settings.bgAlpha);
        settings.scrollSpeed = PreferenceStore.getInt("speed", settings.scrollSpeed);
        settings.textColor = PreferenceStore.getInt("textColor", settings.textColor);
        settings.backgroundColor = PreferenceStore.getInt("bgColor", settings.backgroundColor);
        contentText.setText("\n\n" + FloatState.lastTitle + "(完)");
        contentText.setTextSize(settings.textSize);
        // textColor and backgroundColor hold colour resource ids, not colour values, so they are
        // resolved through Resources.
        contentText.setTextColor(service.getResources().getColorStateList(settings.textColor));
        if (frame instanceof FloatingFrameView) {
            FloatingFrameView portrait = (FloatingFrameView) frame;
            portrait.setBgColor(service.getResources().getColor(settings.backgroundColor));
            // bgAlpha is a percentage scaled to 0–255; for example, 50 gives (int) 127.5 = 127.
            portrait.setBgAlpha((int) (settings.bgAlpha / 100f * 255));
            portrait.setScrollSpeed(settings.scrollSpeed);
        } else {
            // Any frame that is not a FloatingFrameView must be a LandscapeZalvalixView, or this
            // cast throws ClassCastException.
            app.frame.listener.LandscapeZalvalixView landscape = (app.frame.listener.LandscapeZalvalixView) frame;
            landscape.setBgColor(service.getResources().getColor(settings.backgroundColor));
            landscape.setBgAlpha((int) (settings.bgAlpha / 100f * 255));
            landscape.setScrollSpeed(settings.scrollSpeed);
        }
        FloatState.floatShowing = true;
    }

    static WindowManager.LayoutParams windowParams(int width, int height, int x, int y) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Overlays from Android O on need TYPE_APPLICATION_OVERLAY; older versions use TYPE_PHONE.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        // The window never takes key focus, and touches outside it reach the apps below.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.RGBA_8888;
        params.gravity = Gravity.TOP | Gravity.START;
        params.width = width;
        params.height = height;
        params.x = x;
        params.y = y;
        return params;
    }

    @Override
    public void onDestroy() {
        ZalvalixSettings settings = ZalvalixSettings.getInstance();
        // windowManager stays null when this instance found an existing frame and added no window.
        if (windowManager != null && settings.frameView != null) {
            windowManager.removeView(settings.frameView);
        }
        settings.frameView = null;
        super.onDestroy();
    }
}
