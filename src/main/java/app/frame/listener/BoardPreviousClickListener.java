/*
 * Click handler that forwards a press to the board's controlListener as onPrevious, read at click
 * time so a listener set after construction is used; with no listener set, the click does nothing.
 */
package app.frame.listener;

import android.view.View;

import app.ui.callback.BoardControlListener;
import com.rentabex.zalvalix.ui.widget.ZaldeRelLandscapeView;

/**
 * 横屏提词板上一行事件.
 * */
public final class BoardPreviousClickListener implements View.OnClickListener {

    private final ZaldeRelLandscapeView board;

    public BoardPreviousClickListener(ZaldeRelLandscapeView board) {
        this.board = board;
    }

    @Override
    public final void onClick(View view) {
        BoardControlListener controlListener = board.controlListener;
        if (controlListener != null) {
            controlListener.onPrevious();
        }
    }
}
