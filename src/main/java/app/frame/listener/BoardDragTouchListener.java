/*
 * Moves the landscape board under the user's finger by changing its margins inside a LinearLayout
 * parent. On ACTION_DOWN it records the raw touch point, the view size and the layout params in
 * the board's shared fields. Each ACTION_MOVE shifts leftMargin and topMargin by the raw delta
 * since the previous event, clamps them to the screen and reapplies the params. ACTION_UP stores
 * the final margins in PreferenceStore. MOVE and UP depend on an earlier DOWN having filled
 * boardParams.
 */
package app.frame.listener;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import app.zalvalix.ui.ZalvalixUtils;
import app.storage.prefs.PreferenceStore;
import com.rentabex.zalvalix.ui.widget.ZaldeRelLandscapeView;

import java.util.Objects;

/** 横屏提词板位置拖动的监听事件. */
public class BoardDragTouchListener implements View.OnTouchListener {
    private final ZaldeRelLandscapeView board;

    public BoardDragTouchListener(ZaldeRelLandscapeView board) {
        this.board = board;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            /// 接触屏幕
            case MotionEvent.ACTION_DOWN:
                // 获取触摸点的位置信息 X
                event.getX();
                Objects.requireNonNull(board);
                // 获取触摸点的位置信息 Y
                event.getY();
                Objects.requireNonNull(board);
                // 获取当前位置的 X 坐标
                board.lastRawX = (int) event.getRawX();
                // 获取当前位置的 Y 坐标
                board.lastRawY = (int) event.getRawY();
                // 计算控件的宽度
                board.viewWidth = board.getRight() - board.getLeft();
                // 计算控件的高度
                board.viewHeight = board.getBottom() - board.getTop();
                Objects.requireNonNull(board);
                // The cast requires the board's parent to give it LinearLayout.LayoutParams; any
                // other params type throws ClassCastException here.
                board.boardParams = (LinearLayout.LayoutParams) board.getLayoutParams();
                break;

                /// 在屏幕上移动
            case MotionEvent.ACTION_MOVE:
                Objects.requireNonNull(board);
                // With no preceding ACTION_DOWN there are no params to move, so the event is
                // ignored.
                if (board.boardParams == null) break;

                // 触摸位移的 X
                board.deltaX = (int) event.getRawX() - board.lastRawX;
                // 触摸位移的 Y
                board.deltaY = (int) event.getRawY() - board.lastRawY;
                // 移动控件的位置
                board.boardParams.leftMargin += board.deltaX;
                // leftMargin is held in the range 0 to widthPixels - width: with widthPixels 1920,
                // width 600 and a margin of 1300 moved by 100, 1400 + 600 exceeds 1920, so the
                // margin becomes 1320.
                if (board.boardParams.leftMargin < 0) {
                    board.boardParams.leftMargin = 0;
                } else {
                    if ((board.boardParams.leftMargin + board.boardParams.width) > board.displayMetrics.widthPixels) {
                        board.boardParams.leftMargin = board.displayMetrics.widthPixels - board.boardParams.width;
                    }
                }
                board.boardParams.topMargin += board.deltaY;
                if (board.boardParams.topMargin < 0) {
                    board.boardParams.topMargin = 0;
                } else {
                    // The bottom limit keeps a 60 dp strip free: with heightPixels 1080, height
                    // 400 and 60 dp converting to 180 px, topMargin is capped at 500.
                    if ((board.boardParams.topMargin + board.boardParams.height + ZalvalixUtils.dpToPx(board.context, 60)) > board.displayMetrics.heightPixels) {
                        board.boardParams.topMargin = board.displayMetrics.heightPixels - board.boardParams.height - ZalvalixUtils.dpToPx(board.context, 60);
                    }
                }

                board.setLayoutParams(board.boardParams);

                // 获取当前位置的 X 坐标
                board.lastRawX = (int) event.getRawX();
                // 获取当前位置的 Y 坐标
                board.lastRawY = (int) event.getRawY();

                break;
                /// 离开屏幕
            case MotionEvent.ACTION_UP:
                Objects.requireNonNull(board);
                // 读取默认配置
                // Saves the clamped margins under the board keys, separate from the
                // LANDSCAPE_FLOATING_FRAME keys used in window mode.
                PreferenceStore.putInt("LANDSCAPE_FLOATING_BOARD_SETTINGS_FRAME_X", board.boardParams.leftMargin);
                PreferenceStore.putInt("LANDSCAPE_FLOATING_BOARD_SETTINGS_FRAME_Y", board.boardParams.topMargin);
                break;
            default:
                break;
        }
        return true;
    }
}
