/*
 * Closes the floating frame on click. It marks the frame hidden in FloatState, lets FloatState
 * re-check the top activity and stops BeyondService. It stops SettingService only when
 * FloatState.settingRunning is set, and it starts LogoService unless FloatState.outsideLauncher is
 * set.
 */
package app.frame.listener;

import android.content.Intent;
import android.view.View;

import com.jw.float_dialog.BeyondService;
import com.jw.float_dialog.LogoService;
import com.jw.float_dialog.SettingService;

import app.zalvalix.ui.FloatState;

public class FrameStopServicesListener implements View.OnClickListener {

    public final FloatingFrameView frame;

    public FrameStopServicesListener(FloatingFrameView frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        FloatState.floatShowing = false;
        FloatState.checkTopActivity(frame.context);
        frame.context.stopService(new Intent(frame.context, BeyondService.class));
        if (FloatState.settingRunning) {
            frame.context.stopService(new Intent(frame.context, SettingService.class));
        }
        if (!FloatState.outsideLauncher) {
            frame.context.startService(new Intent(frame.context, LogoService.class));
        }
    }
}
