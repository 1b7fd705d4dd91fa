/*
 * Any click on the attached view toggles scrolling on the floating frame through its toggleScroll
 * method.
 */
package app.frame.listener;

import android.view.View;

public class FrameActionListener implements View.OnClickListener {

    public final FloatingFrameView frame;

    public FrameActionListener(FloatingFrameView frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        frame.toggleScroll();
    }
}
