/*
 * On click, asks the stored context to stop FloatingFrameLandscapeSettingsService by explicit
 * Intent, just as StopLandscapeServiceClickListener does.
 */
package app.floating.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.service.frame.FloatingFrameLandscapeSettingsService;

/**
 * 停止横屏悬浮窗服务的监听器
 */
public final class StopLandscapeServiceListener implements View.OnClickListener {
    public final Context context;

    public StopLandscapeServiceListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        context.stopService(new Intent(context, FloatingFrameLandscapeSettingsService.class));
    }
}
