/*
 * First countdown step: it sets the text to 3 and makes the countdown view visible again after the
 * end step hid it.
 */
package app.frame.listener;

import android.view.View;

import com.rentabex.zalvalix.ui.widget.ZaldeRelView;

public class ZaldeRelCountdownThreeTask implements Runnable {

    public final ZaldeRelView board;

    public ZaldeRelCountdownThreeTask(ZaldeRelView board) {
        this.board = board;
    }

    @Override
    public void run() {
        board.countTimeText.setText("3");
        board.countTimeText.setVisibility(View.VISIBLE);
    }
}
