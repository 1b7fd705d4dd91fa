/*
 * Countdown step that sets the board's countdown text to 1; it runs on the UI thread.
 */
package app.frame.listener;

import com.rentabex.zalvalix.ui.widget.ZaldeRelView;

public class ZaldeRelCountdownOneTask implements Runnable {

    public final ZaldeRelView board;

    public ZaldeRelCountdownOneTask(ZaldeRelView board) {
        this.board = board;
    }

    @Override
    public void run() {
        board.countTimeText.setText("1");
    }
}
