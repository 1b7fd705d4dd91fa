/*
 * Forwards a click to the frame's optionCallback as onOptionToggled; the click is dropped while no
 * callback is set.
 */
package app.frame.listener;

import android.view.View;

public final class FrameOptionToggleListener implements View.OnClickListener {
    public final FloatingFrameView frame;

    public FrameOptionToggleListener(FloatingFrameView frame) {
        this.frame = frame;
    }

    @Override
    public final void onClick(View view) {
        if (frame.optionCallback != null) {
            frame.optionCallback.onOptionToggled();
        }
    }
}
