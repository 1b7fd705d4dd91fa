/*
 * Runs the landscape floating prompter for local text. The first start builds a
 * LandscapeZalvalixView, stores it as settings.floatingHost and fills it through
 * BeyondService.show. It then adds it with the portrait size swapped: 40% of the screen height
 * wide, 80% of the width high, moved right by the status bar height. Later starts while the frame
 * exists change nothing, whereas the portrait service refreshes the text on each start.
 */
package com.jw.float_dialog;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.frame.listener.LandscapeZalvalixView;
import app.zalvalix.ui.FloatState;
import app.zalvalix.ui.ZalvalixSettings;

/**
 * 横屏悬浮提词窗（本地文本）：与 BeyondService 相同的内容与设置，窗口宽高互换
 */
public class BeyondServiceLandSpace extends Service {
    public WindowManager windowManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ZalvalixSettings settings = ZalvalixSettings.getInstance();
        if (settings.floatingHost == null) {
            LandscapeZalvalixView frame = new LandscapeZalvalixView(this);
            settings.floatingHost = frame;
            BeyondService.show(this, frame, frame.scrollText, settings);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            frame.windowMode = true;
            frame.windowManager = windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            // On a 1080 by 2340 screen the window is 936 by 864 pixels, at x equal to the status
            // bar height.
            windowManager.addView(frame, BeyondService.windowParams((int) (metrics.heightPixels * 0.4), (int) (metrics.widthPixels * 0.8), FloatState.getStatusBarHeight(this), 0));
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        ZalvalixSettings settings = ZalvalixSettings.getInstance();
        if (windowManager != null && settings.floatingHost != null) {
            windowManager.removeView(settings.floatingHost);
        }
        settings.floatingHost = null;
        super.onDestroy();
    }
}
