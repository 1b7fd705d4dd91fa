/*
 * Starts FloatingFrameSettingsService from the frame's settings control unless
 * FloatState.settingRunning is set. Unlike FrameSettingOnListener, it sets settingVisible to
 * false, and a click during a run changes neither flag.
 */
package app.frame.listener;

import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.service.frame.FloatingFrameSettingsService;

import app.zalvalix.ui.FloatState;

public final class FrameSettingsOpenListener implements View.OnClickListener {
    public final FloatingFrameView frameView;

    public FrameSettingsOpenListener(FloatingFrameView frameView) {
        this.frameView = frameView;
    }

    @Override
    public final void onClick(View view) {
        if (!FloatState.settingRunning) {
            FloatState.settingVisible = false;
            this.frameView.context.startService(new Intent(this.frameView.context, FloatingFrameSettingsService.class));
        }
    }
}
