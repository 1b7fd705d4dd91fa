/*
 * Shows the 48 dp launcher icon as an overlay in the top-left corner, below the status bar, and
 * sets FloatState.paused. Tapping the icon starts BeyondService and stops this service, whose
 * onDestroy removes the icon and clears paused. Only the first start adds the icon.
 */
package com.jw.float_dialog;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jiawei.zalvalix.R;

import app.zalvalix.ui.FloatState;
import app.zalvalix.ui.ZalvalixUtils;

/**
 * 悬浮 Logo（小球）：提词窗关闭后显示，点击后重新打开提词窗
 */
public class LogoService extends Service {
    public WindowManager windowManager;
    public ImageView logo;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (logo == null) {
            logo = new ImageView(this);
            logo.setImageResource(R.drawable.icon_launcher);
            logo.setOnClickListener(view -> {
                startService(new Intent(this, BeyondService.class));
                // Stopping the service here runs onDestroy, which takes the icon off the screen
                // and clears FloatState.paused.
                stopSelf();
            });
            int size = ZalvalixUtils.dpToPx(this, 48);
            windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            windowManager.addView(logo, BeyondService.windowParams(size, size, 0, FloatState.getStatusBarHeight(this)));
            FloatState.paused = true;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        if (logo != null) {
            windowManager.removeView(logo);
        }
        FloatState.paused = false;
        super.onDestroy();
    }
}
