package app.frame.listener;

import android.view.View;

import com.rentabex.zalvalix.ui.widget.ZaldeRelView;

public final class ZaldeRelPanelListener implements View.OnClickListener {
    public final ZaldeRelView board;

    public ZaldeRelPanelListener(ZaldeRelView board) {
        this.board = board;
    }

    @Override
    public final void onClick(View view) {
        // The click is dropped while no board listener is registered. Otherwise it reports
        // onNext.
        if (board.boardListener != null) {
            board.boardListener.onNext();
        }
    }
}
