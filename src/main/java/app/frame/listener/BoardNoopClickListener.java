/*
 * Click handler with no action: onClick only checks that the board given at construction is
 * non-null, throwing NullPointerException when it is null.
 */
package app.frame.listener;

import android.view.View;

import com.rentabex.zalvalix.ui.widget.ZaldeRelLandscapeView;

import java.util.Objects;

/**
 * 横屏提词板的空点击事件.
 * */
public class BoardNoopClickListener implements View.OnClickListener {

    private final ZaldeRelLandscapeView board;

    public BoardNoopClickListener(ZaldeRelLandscapeView board) {
        this.board = board;
    }

    @Override
    public void onClick(View v) {
        Objects.requireNonNull(board);
    }
}
