/*
 * Closes the panel's settings on click. It sets FloatState.floatShowing to true and lets
 * FloatState re-check the top activity. It then posts an UnbindServiceEvent on the default
 * EventBus for its registered subscribers, and stops FloatingFrameLandscapeSettingsService only
 * when FloatState marks settings as running.
 */
package app.frame.listener;

import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.service.frame.FloatingFrameLandscapeSettingsService;

import app.placeholder.UnbindServiceEvent;
import app.zalvalix.ui.FloatState;

public final class PanelLandscapeSettingsStopListener implements View.OnClickListener {
    public final LandscapeZalvalixView panel;

    public PanelLandscapeSettingsStopListener(LandscapeZalvalixView panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        FloatState.floatShowing = true;
        FloatState.checkTopActivity(panel.context);
        EventBus.getDefault().post(new UnbindServiceEvent());
        if (FloatState.settingRunning) {
            panel.context.stopService(new Intent(panel.context, FloatingFrameLandscapeSettingsService.class));
        }
    }
}
