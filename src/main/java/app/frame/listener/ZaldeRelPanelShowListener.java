package app.frame.listener;

import android.view.View;

import com.rentabex.zalvalix.ui.widget.ZaldeRelView;

public final class ZaldeRelPanelShowListener implements View.OnClickListener {
    public final ZaldeRelView board;

    public ZaldeRelPanelShowListener(ZaldeRelView board) {
        this.board = board;
    }

    @Override
    public final void onClick(View view) {
        // The click is dropped while no board listener is registered. Otherwise it reports
        // onPrevious.
        if (board.boardListener != null) {
            board.boardListener.onPrevious();
        }
    }
}
