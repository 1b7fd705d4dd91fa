/*
 * Starts SettingService from the frame's content-settings button, setting settingVisible to true
 * first. While FloatState.settingRunning is set, a click does nothing and leaves settingVisible
 * unchanged.
 */
package app.frame.listener;

import android.content.Intent;
import android.view.View;

import com.jw.float_dialog.SettingService;

import app.zalvalix.ui.FloatState;

public class FrameSettingOnListener implements View.OnClickListener {
    public final FloatingFrameView getFrameView;

    public FrameSettingOnListener(FloatingFrameView floatingFrameView) {
        getFrameView = floatingFrameView;
    }

    @Override
    public void onClick(View v) {
        if (FloatState.settingRunning) {
            return;
        }
        FloatState.settingVisible = true;
        getFrameView.context.startService(new Intent(getFrameView.context, SettingService.class));
    }
}
