/*
 * Closes the floating window: clears the showing flag, stops BeyondService, stops SettingService
 * when it runs, and starts LogoService unless another app sits on top.
 */
package app.zalvalix.ui;

import app.frame.listener.FloatingFrameView;
import android.content.Intent;
import android.view.View;

import com.jw.float_dialog.BeyondService;
import com.jw.float_dialog.LogoService;
import com.jw.float_dialog.SettingService;

public class StopFloatClickListener implements View.OnClickListener {
    public final FloatingFrameView window;

    public StopFloatClickListener(FloatingFrameView window) {
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        FloatState.floatShowing = false;
        // Must run before the check below, which reads the outsideLauncher value this call sets.
        FloatState.checkTopActivity(window.context);
        window.context.stopService(new Intent(window.context, BeyondService.class));
        // SettingService is stopped only when the flag says it is running.
        if (FloatState.settingRunning) {
            window.context.stopService(new Intent(window.context, SettingService.class));
        }
        // 当前不在其他APP中时，显示悬浮Logo
        if (!FloatState.outsideLauncher) {
            window.context.startService(new Intent(window.context, LogoService.class));
        }
    }
}
