/*
 * Any click toggles scrolling on the ZaldeRelView board through its toggleScroll method.
 */
package app.frame.listener;

import android.view.View;

import com.rentabex.zalvalix.ui.widget.ZaldeRelView;

public final class ZaldeRelActionListener implements View.OnClickListener {
    public final ZaldeRelView board;

    public ZaldeRelActionListener(ZaldeRelView board) {
        this.board = board;
    }

    @Override
    public final void onClick(View view) {
        board.toggleScroll();
    }
}
