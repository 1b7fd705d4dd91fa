package app.frame.listener;

import android.view.View;

import com.rentabex.zalvalix.ui.widget.ZaldeRelView;

public final class ZaldeRelPanelToggleListener implements View.OnClickListener {
    public final ZaldeRelView board;

    public ZaldeRelPanelToggleListener(ZaldeRelView board) {
        this.board = board;
    }

    @Override
    public final void onClick(View view) {
        // The click is dropped while no board listener is registered. Otherwise it reports
        // onSettingsClick.
        if (board.boardListener != null) {
            board.boardListener.onSettingsClick();
        }
    }
}
