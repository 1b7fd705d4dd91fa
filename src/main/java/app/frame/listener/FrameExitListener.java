package app.frame.listener;

import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.service.frame.FloatingFrameSettingsService;

import app.placeholder.UnbindServiceEvent;
import app.zalvalix.ui.FloatState;
import org.greenrobot.eventbus.EventBus;

/**
 * Closes the floating frame. It clears frameShowing, calls FloatState.closeFloating, passes an
 * UnbindServiceEvent to EventBus, and stops the settings service when it is running.
 */
public final class FrameExitListener implements View.OnClickListener {
    public final FloatingFrameView frameView;

    public FrameExitListener(FloatingFrameView frameView) {
        this.frameView = frameView;
    }

    @Override
    public final void onClick(View view) {
        FloatState.floatShowing = false;
        FloatState.checkTopActivity(frameView.context);
        EventBus.getDefault().post(new UnbindServiceEvent());
        // FloatingFrameSettingsService is stopped only when settingRunning reports that it is up.
        if (FloatState.settingRunning) {
            frameView.context.stopService(new Intent(frameView.context, FloatingFrameSettingsService.class));
        }
    }
}
