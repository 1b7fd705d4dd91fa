/*
 * Forwards clicks to the frame's toggleScroll, which pauses or resumes the scrolling text, or
 * starts the countdown thread.
 */
package app.frame.listener;

import android.view.View;

public final class FrameScrollToggleListener implements View.OnClickListener {
    public final FloatingFrameView frameView;

    public FrameScrollToggleListener(FloatingFrameView frameView) {
        this.frameView = frameView;
    }

    @Override
    public final void onClick(View view) {
        frameView.toggleScroll();
    }
}
