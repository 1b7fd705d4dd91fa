/*
 * Forwards a click to the panel's optionCallback as onOptionToggled; the click is dropped while no
 * callback is set.
 */
package app.frame.listener;

import android.view.View;

public final class PanelOptionListener implements View.OnClickListener {
    public final LandscapeZalvalixView panel;

    public PanelOptionListener(LandscapeZalvalixView panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        if (panel.optionCallback != null) {
            panel.optionCallback.onOptionToggled();
        }
    }
}
