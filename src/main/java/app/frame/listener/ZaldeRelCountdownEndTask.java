/*
 * Last step of the board's countdown, posted by ZaldeRelCountdownTask after the 1 step: it hides
 * the countdown text, sets both scroll flags, shows pause icons on both controls and clears
 * FloatState.overlayEnabled.
 */
package app.frame.listener;

import android.view.View;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.widget.ZaldeRelView;

import app.zalvalix.ui.FloatState;

public class ZaldeRelCountdownEndTask implements Runnable {

    public final ZaldeRelView board;

    public ZaldeRelCountdownEndTask(ZaldeRelView board) {
        this.board = board;
    }

    @Override
    public void run() {
        board.countTimeText.setVisibility(View.GONE);
        board.scrollText.running = true;
        board.binding.indicator.zalvalixSwitch.setImageResource(R.drawable.icon_zalvalix_pause);
        board.scrollControlIcon.setImageDrawable(board.context.getResources().getDrawable(R.drawable.scroll_pause));
        board.scrolling = true;
        FloatState.overlayEnabled = false;
    }
}
