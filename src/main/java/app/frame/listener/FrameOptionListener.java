/*
 * Forwards a click to the frame's optionCallback as onOptionSelected; the click is dropped while
 * no callback is set.
 */
package app.frame.listener;

import android.view.View;

public final class FrameOptionListener implements View.OnClickListener {
    public final FloatingFrameView frame;

    public FrameOptionListener(FloatingFrameView frame) {
        this.frame = frame;
    }

    @Override
    public final void onClick(View view) {
        if (frame.optionCallback != null) {
            frame.optionCallback.onOptionSelected();
        }
    }
}
