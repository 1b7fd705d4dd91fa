package app.frame.listener;

import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.service.frame.FloatingFrameSettingsService;

import app.placeholder.EmptyMarkerThree;
import app.zalvalix.ui.FloatState;
import g.a.a.c_2;

/**
 * Closes the floating frame. It clears frameShowing, calls FloatState.closeFloating, passes an
 * EmptyMarkerThree to c_2.b().f, and stops the settings service when it is running.
 */
public final class FrameExitListener implements View.OnClickListener {
    public final FloatingFrameView frameView;

    public FrameExitListener(FloatingFrameView frameView) {
        this.frameView = frameView;
    }

    @Override
    public final void onClick(View view) {
        FloatingFrameView frameView = this.frameView;
        FloatState.frameShowing = false;
        FloatState.closeFloating(frameView.context);
        c_2.b().f(new EmptyMarkerThree());
        // FloatingFrameSettingsService is stopped only when settingRunning reports that it is up.
        if (FloatState.settingRunning) {
            frameView.context.stopService(new Intent(frameView.context, FloatingFrameSettingsService.class));
        }
    }
}
