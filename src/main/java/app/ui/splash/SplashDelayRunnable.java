/*
 * Waits one second on whatever thread runs it, then sends an empty message to the splash
 * activity's handler.
 */
package app.ui.splash;

import com.rentabex.zalvalix.ui.activity.SplashActivity;

/**
 * 启动页停留片刻后通知 handler
 */
public final class SplashDelayRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashDelayRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // Sleeps the running thread, so this must not run on the main thread or the screen
            // freezes for the wait.
            Thread.sleep(1000L);
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the message is still sent, only earlier.
            Thread.currentThread().interrupt();
        }
        this.activity.handler.sendEmptyMessage(1);
    }
}
