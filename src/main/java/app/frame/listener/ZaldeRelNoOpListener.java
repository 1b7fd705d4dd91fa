/*
 * Click listener with an empty onClick, for board views that need a listener but no action.
 */
package app.frame.listener;

import android.view.View;

import com.rentabex.zalvalix.ui.widget.ZaldeRelView;

public class ZaldeRelNoOpListener implements View.OnClickListener {

    public final ZaldeRelView board;

    public ZaldeRelNoOpListener(ZaldeRelView board) {
        this.board = board;
    }

    @Override
    public void onClick(View v) {
    }
}
