/*
 * Last countdown step, run on the UI thread after the 3, 2 and 1 steps: it hides the countdown
 * text, marks both the scroll text and the frame as scrolling, shows pause icons on both controls
 * and clears FloatState.overlayEnabled.
 */
package app.frame.listener;

import android.view.View;

import com.jiawei.zalvalix.R;

import app.zalvalix.ui.FloatState;

public class FrameCountdownEndTask implements Runnable {

    public final FloatingFrameView frame;

    public FrameCountdownEndTask(FloatingFrameView frame) {
        this.frame = frame;
    }

    @Override
    public void run() {
        frame.countTimeText.setVisibility(View.GONE);
        frame.scrollText.running = true;
        frame.binding.indicator.zalvalixSwitch.setImageResource(R.drawable.icon_zalvalix_pause);
        frame.scrollControlIcon.setImageDrawable(frame.context.getResources().getDrawable(R.drawable.scroll_pause));
        frame.scrolling = true;
        FloatState.overlayEnabled = false;
    }
}
