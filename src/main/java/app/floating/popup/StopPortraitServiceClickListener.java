/*
 * Click handler that stops FloatingFrameSettingsService through an explicit Intent built from the
 * stored context. Clicking when the service is already stopped does nothing.
 */
package app.floating.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.service.frame.FloatingFrameSettingsService;

/**
 * 停止竖屏服务
 */
public final class StopPortraitServiceClickListener implements View.OnClickListener {
    public final Context context;

    public StopPortraitServiceClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        this.context.stopService(new Intent(this.context, FloatingFrameSettingsService.class));
    }
}
