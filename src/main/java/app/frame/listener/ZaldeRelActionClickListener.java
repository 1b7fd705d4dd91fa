package app.frame.listener;

import android.view.View;

import com.rentabex.zalvalix.ui.widget.ZaldeRelView;

/**
 * Any click toggles scrolling on the board. It behaves the same as ZaldeRelActionListener.
 */
public class ZaldeRelActionClickListener implements View.OnClickListener {

    public final ZaldeRelView board;

    public ZaldeRelActionClickListener(ZaldeRelView board) {
        this.board = board;
    }

    @Override
    public void onClick(View v) {
        board.toggleScroll();
    }
}
