/*
 * Click listener whose onClick does nothing, for views that need a listener but no action.
 */
package app.frame.listener;

import android.view.View;

public class FrameNoOpListener implements View.OnClickListener {

    public final FloatingFrameView frame;

    public FrameNoOpListener(FloatingFrameView frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
    }
}
