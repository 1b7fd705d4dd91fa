/*
 * Stops FloatingFrameSettingsService on click, the same way as StopPortraitServiceClickListener,
 * using the context passed to its constructor.
 */
package app.floating.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.service.frame.FloatingFrameSettingsService;

/**
 * 停止竖屏悬浮窗服务的监听器
 */
public final class StopPortraitServiceListener implements View.OnClickListener {
    public final Context context;

    public StopPortraitServiceListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        context.stopService(new Intent(context, FloatingFrameSettingsService.class));
    }
}
