/*
 * Click handler that marks the settings panel as visible and starts SettingService, doing nothing
 * when the panel is already flagged as running.
 */
package app.zalvalix.ui;

import app.frame.listener.FloatingFrameView;
import android.content.Intent;
import android.view.View;

import com.jw.float_dialog.SettingService;

public class ShowSettingClickListener implements View.OnClickListener {
    public final FloatingFrameView window;

    public ShowSettingClickListener(FloatingFrameView window) {
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        if (FloatState.settingRunning) {
            return;
        }
        // The flag is set before the start request.
        FloatState.settingVisible = true;
        window.context.startService(new Intent(window.context, SettingService.class));
    }
}
