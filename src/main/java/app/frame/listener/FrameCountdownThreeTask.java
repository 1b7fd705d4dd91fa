/*
 * First countdown step: it sets the text to 3 and makes the countdown view visible, because the
 * end step leaves it hidden.
 */
package app.frame.listener;

import android.view.View;

public class FrameCountdownThreeTask implements Runnable {

    public final FloatingFrameView frame;

    public FrameCountdownThreeTask(FloatingFrameView frame) {
        this.frame = frame;
    }

    @Override
    public void run() {
        frame.countTimeText.setText("3");
        frame.countTimeText.setVisibility(View.VISIBLE);
    }
}
