/*
 * Click handler for the landscape prompt board that closes it: each click calls close() on the
 * board passed in at construction.
 */
package app.frame.listener;

import android.view.View;

import com.rentabex.zalvalix.ui.widget.ZaldeRelLandscapeView;

/** 横屏提词板关闭事件. */
public class BoardCloseClickListener implements View.OnClickListener {
    private final ZaldeRelLandscapeView board;

    public BoardCloseClickListener(ZaldeRelLandscapeView board) {
        this.board = board;
    }

    @Override
    public void onClick(View v) {
        board.close();
    }
}
