/*
 * Lets the user drag the board within the screen by changing its layout margins, and saves the
 * final margins. ACTION_DOWN caches the raw anchor and the board's params. ACTION_MOVE adds the
 * movement since the previous event to the margins, clamps them and reapplies the params.
 * ACTION_UP stores leftMargin and topMargin in PreferenceStore. State sits in the board's fields,
 * so DOWN must come first.
 */
package app.frame.listener;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.rentabex.zalvalix.ui.widget.ZaldeRelView;

import app.zalvalix.ui.FloatState;
import app.zalvalix.ui.ZalvalixUtils;
import app.storage.prefs.PreferenceStore;

public class ZaldeRelDragTouchListener implements View.OnTouchListener {

    public final ZaldeRelView board;

    public ZaldeRelDragTouchListener(ZaldeRelView board) {
        this.board = board;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // These results are discarded; only raw screen positions drive the drag.
                motionEvent.getX();
                motionEvent.getY();
                board.rawDownX = (int) motionEvent.getRawX();
                board.rawDownY = (int) motionEvent.getRawY();
                board.viewWidth = board.getRight() - board.getLeft();
                board.viewHeight = board.getBottom() - board.getTop();
                // The cast assumes the board's parent is a LinearLayout, whose margins set its
                // position.
                board.layoutParams = (LinearLayout.LayoutParams) board.getLayoutParams();
                break;
            case MotionEvent.ACTION_MOVE:
                if (board.layoutParams != null) {
                    board.deltaX = (int) motionEvent.getRawX() - board.rawDownX;
                    board.deltaY = (int) motionEvent.getRawY() - board.rawDownY;
                    board.layoutParams.leftMargin += board.deltaX;
                    // leftMargin stays between 0 and screen width minus board width; for example,
                    // 1080 minus 400 caps it at 680.
                    if (board.layoutParams.leftMargin < 0) {
                        board.layoutParams.leftMargin = 0;
                    } else if (board.layoutParams.leftMargin + board.layoutParams.width > board.displayMetrics.widthPixels) {
                        board.layoutParams.leftMargin = board.displayMetrics.widthPixels - board.layoutParams.width;
                    }
                    board.layoutParams.topMargin += board.deltaY;
                    // The bottom limit keeps room for 60 dp and the status bar. Example: with a
                    // 2000 px screen, a 300 px board, 60 dp as 180 px and a 75 px status bar,
                    // topMargin is capped at 1445.
                    if (board.layoutParams.topMargin < 0) {
                        board.layoutParams.topMargin = 0;
                    } else if (board.layoutParams.topMargin + board.layoutParams.height + ZalvalixUtils.dpToPx(board.context, 60) + FloatState.getStatusBarHeight(board.context) > board.displayMetrics.heightPixels) {
                        board.layoutParams.topMargin = (board.displayMetrics.heightPixels - board.layoutParams.height - ZalvalixUtils.dpToPx(board.context, 60) - FloatState.getStatusBarHeight(board.context));
                    }
                    board.setLayoutParams(board.layoutParams);
                    // Moving the anchor makes the next delta measure only the newest movement.
                    board.rawDownX = (int) motionEvent.getRawX();
                    board.rawDownY = (int) motionEvent.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
                // No null check here, so this relies on ACTION_DOWN having cached layoutParams.
                PreferenceStore.putInt("CUE_BOARD_SETTINGS_FRAME_X", board.layoutParams.leftMargin);
                PreferenceStore.putInt("CUE_BOARD_SETTINGS_FRAME_Y", board.layoutParams.topMargin);
                break;
        }
        // Consuming every event keeps the board's own click handling from seeing these touches.
        return true;
    }
}
