/*
 * Any click toggles scrolling on the landscape panel through its toggleScroll method, as
 * FrameActionListener does for the frame.
 */
package app.frame.listener;

import android.view.View;

public final class PanelActionListener implements View.OnClickListener {
    public final LandscapeZalvalixView panel;

    public PanelActionListener(LandscapeZalvalixView panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        panel.toggleScroll();
    }
}
