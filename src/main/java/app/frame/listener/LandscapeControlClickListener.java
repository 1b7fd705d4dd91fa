/*
 * Forwards a click on the landscape board to its controlListener as onSettingsClick; the click is
 * ignored while no listener is registered.
 */
package app.frame.listener;

import android.view.View;

import com.rentabex.zalvalix.ui.widget.ZaldeRelLandscapeView;

public final class LandscapeControlClickListener implements View.OnClickListener {
    public final ZaldeRelLandscapeView board;

    public LandscapeControlClickListener(ZaldeRelLandscapeView board) {
        this.board = board;
    }

    @Override
    public final void onClick(View view) {
        if (board.controlListener != null) {
            board.controlListener.onSettingsClick();
        }
    }
}
