/*
 * Middle countdown step that sets the frame's countdown text to 2, after the 3 step and before the
 * 1 step.
 */
package app.frame.listener;

public class FrameCountdownTwoTask implements Runnable {

    public final FloatingFrameView frame;

    public FrameCountdownTwoTask(FloatingFrameView frame) {
        this.frame = frame;
    }

    @Override
    public void run() {
        frame.countTimeText.setText("2");
    }
}
