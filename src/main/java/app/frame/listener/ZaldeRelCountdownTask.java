/*
 * Runs the board's countdown on a background thread, posting each step to the countdown view's UI
 * queue and sleeping one second after each post.
 */
package app.frame.listener;

import com.rentabex.zalvalix.ui.widget.ZaldeRelView;

public final class ZaldeRelCountdownTask implements Runnable {

    public final ZaldeRelView board;

    public ZaldeRelCountdownTask(ZaldeRelView board) {
        this.board = board;
    }

    @Override
    public final void run() {
        // 每隔一秒依次显示 3、2、1，最后开始滚动
        for (int i = 0; i < 4; i++) {
            if (i == 0) {
                board.countTimeText.post(new ZaldeRelCountdownThreeTask(board));
            } else if (i == 1) {
                board.countTimeText.post(new ZaldeRelCountdownTwoTask(board));
            } else if (i == 2) {
                board.countTimeText.post(new ZaldeRelCountdownOneTask(board));
            } else if (i == 3) {
                board.countTimeText.post(new ZaldeRelCountdownEndTask(board));
            }
            // Sleeping here on the UI thread would freeze it for four seconds. On interruption the
            // trace is printed and the loop goes on, so the next step is posted at once.
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
