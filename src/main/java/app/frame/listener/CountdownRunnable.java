/*
 * Runs a timed countdown on its own thread. Once a second it posts one task to the frame's
 * countdown label, in this order: FrameCountdownThreeTask, FrameCountdownTwoTask,
 * FrameCountdownOneTask, then FrameCountdownEndTask. Each task therefore runs on the label's UI
 * thread while this thread sleeps.
 */
package app.frame.listener;

public final class CountdownRunnable implements Runnable {
    public final FloatingFrameView frameView;

    public CountdownRunnable(FloatingFrameView frameView) {
        this.frameView = frameView;
    }

    @Override
    public final void run() {
        // One countdown step per second, posted to the countdown label's UI thread.
        for (int i = 0; i < 4; i++) {
            if (i == 0) {
                frameView.countTimeText.post(new FrameCountdownThreeTask(frameView));
            } else if (i == 1) {
                frameView.countTimeText.post(new FrameCountdownTwoTask(frameView));
            } else if (i == 2) {
                frameView.countTimeText.post(new FrameCountdownOneTask(frameView));
            } else if (i == 3) {
                frameView.countTimeText.post(new FrameCountdownEndTask(frameView));
            }
            // An interrupt is only printed and the loop carries on, so every task is still posted.
            // The sleep after the end task only delays when this thread exits.
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
