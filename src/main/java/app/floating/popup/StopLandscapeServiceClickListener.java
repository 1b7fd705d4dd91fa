/*
 * Click handler that stops FloatingFrameLandscapeSettingsService with an explicit Intent from the
 * stored context. stopService has no effect when the service is not running.
 */
package app.floating.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.service.frame.FloatingFrameLandscapeSettingsService;

/**
 * StopLandscapeService 停止横屏服务
 */
public final class StopLandscapeServiceClickListener implements View.OnClickListener {
    public final Context context;

    public StopLandscapeServiceClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        context.stopService(new Intent(context, FloatingFrameLandscapeSettingsService.class));
    }
}
