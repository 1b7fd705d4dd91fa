/*
 * Countdown step that sets the frame's countdown text to 1; it touches a view, so it must run on
 * the UI thread.
 */
package app.frame.listener;

public class FrameCountdownOneTask implements Runnable {

    public final FloatingFrameView frame;

    public FrameCountdownOneTask(FloatingFrameView frame) {
        this.frame = frame;
    }

    @Override
    public void run() {
        frame.countTimeText.setText("1");
    }
}
