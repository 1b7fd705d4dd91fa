/*
 * Starts FloatingFrameLandscapeSettingsService for the panel on click, first clearing
 * FloatState.settingVisible. It does nothing while FloatState.settingRunning is set, so repeated
 * taps do not start the service again.
 */
package app.frame.listener;

import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.service.frame.FloatingFrameLandscapeSettingsService;

import app.zalvalix.ui.FloatState;

public final class PanelLandscapeSettingsStartListener implements View.OnClickListener {
    public final LandscapeZalvalixView panel;

    public PanelLandscapeSettingsStartListener(LandscapeZalvalixView panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        if (!FloatState.settingRunning) {
            FloatState.settingVisible = false;
            panel.context.startService(new Intent(panel.context, FloatingFrameLandscapeSettingsService.class));
        }
    }
}
