/*
 * Click handler that asks the board's controlListener for the next line via onNext, reading the
 * listener at click time so one set after construction is used.
 */
package app.frame.listener;

import android.view.View;

import app.ui.callback.BoardControlListener;
import com.rentabex.zalvalix.ui.widget.ZaldeRelLandscapeView;

/**
 * 提词板下一行事件.
 * */
public final class BoardNextClickListener implements View.OnClickListener {

  private final ZaldeRelLandscapeView board;

  public BoardNextClickListener(ZaldeRelLandscapeView board) {
    this.board = board;
  }

  @Override
  public final void onClick(View view) {
    // This click sends onNext; a board with no controlListener ignores it.
    BoardControlListener controlListener = board.controlListener;
    if (controlListener != null) {
      controlListener.onNext();
    }
  }
}
