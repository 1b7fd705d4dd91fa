/*
 * Click handler that clears the settings-visible flag and starts SettingService, unless the
 * settings panel is already marked as running.
 */
package app.zalvalix.ui;

import app.frame.listener.FloatingFrameView;
import android.content.Intent;
import android.view.View;

import com.jw.float_dialog.SettingService;

public class HideSettingClickListener implements View.OnClickListener {
    public final FloatingFrameView window;

    public HideSettingClickListener(FloatingFrameView window) {
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        if (FloatState.settingRunning) {
            return;
        }
        // The flag is set before the service start request is made.
        FloatState.settingVisible = false;
        window.context.startService(new Intent(window.context, SettingService.class));
    }
}
