/*
 * Final click handler whose every click calls close() on the board given at construction, the same
 * action BoardCloseClickListener performs.
 */
package app.frame.listener;

import android.view.View;

import com.rentabex.zalvalix.ui.widget.ZaldeRelLandscapeView;

/**
 * 横屏提词板关闭功能事件.
 * */
public final class BoardCloseListener implements View.OnClickListener {

    private final ZaldeRelLandscapeView board;

    public BoardCloseListener(ZaldeRelLandscapeView board) {
        this.board = board;
    }

    @Override
    public final void onClick(View view) {
        board.close();
    }
}
