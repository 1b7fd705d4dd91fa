/*
 * On click, starts SettingService for the floating frame after clearing FloatState.settingVisible.
 */
package app.frame.listener;

import android.content.Intent;
import android.view.View;

import com.jw.float_dialog.SettingService;

import app.zalvalix.ui.FloatState;

public class FrameSettingsStartListener implements View.OnClickListener {

    public final FloatingFrameView frame;

    public FrameSettingsStartListener(FloatingFrameView frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens while FloatState records a settings service as running, so repeated taps
        // do not start it again.
        if (!FloatState.settingRunning) {
            FloatState.settingVisible = false;
            frame.context.startService(new Intent(frame.context, SettingService.class));
        }
    }
}
