/*
 * Lets the user drag the floating frame and saves where it ends up. ACTION_DOWN records the touch
 * anchor and caches the frame's layout params. ACTION_MOVE shifts the window by the distance moved
 * since the previous event and pushes the new params to the window manager. ACTION_UP writes the
 * window bounds to PreferenceStore. All drag state lives in fields of the frame, so DOWN must come
 * before MOVE and UP for a drag to have any effect.
 */
package app.frame.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import app.storage.prefs.PreferenceStore;

public class FrameDragTouchListener implements View.OnTouchListener {

    public final FloatingFrameView frame;

    public FrameDragTouchListener(FloatingFrameView frame) {
        this.frame = frame;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Local and raw coordinates are both recorded, but only the raw ones are used
                // below, since they do not shift as the window moves under the finger.
                frame.downX = (int) motionEvent.getX();
                frame.downY = (int) motionEvent.getY();
                frame.rawDownX = (int) motionEvent.getRawX();
                frame.rawDownY = (int) motionEvent.getRawY();
                frame.viewWidth = frame.getRight() - frame.getLeft();
                frame.viewHeight = frame.getBottom() - frame.getTop();
                // The params type follows the frame's host: window params when it is shown as a
                // window, relative-layout params otherwise.
                if (!frame.windowMode) {
                    frame.relativeParams = (RelativeLayout.LayoutParams) frame.getLayoutParams();
                } else {
                    frame.windowParams = (WindowManager.LayoutParams) frame.getLayoutParams();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (frame.windowMode && frame.windowParams != null) {
                    frame.deltaX = (int) motionEvent.getRawX() - frame.rawDownX;
                    frame.deltaY = (int) motionEvent.getRawY() - frame.rawDownY;
                    frame.windowParams.x += frame.deltaX;
                    // Only the right edge is clamped. Example: with width 400 on a 1080 px wide
                    // screen, an x of 700 gives 1100, so x becomes 680.
                    if (frame.windowParams.x + frame.windowParams.width > frame.displayMetrics.widthPixels) {
                        frame.windowParams.x = frame.displayMetrics.widthPixels - frame.windowParams.width;
                    }
                    frame.windowParams.y += frame.deltaY;
                    if (frame.windowManager != null) {
                        frame.windowManager.updateViewLayout(frame.getRootView(), frame.windowParams);
                    }
                    // Moving the anchor to the current point makes each delta incremental; without
                    // it, the whole offset since the press would be added again on every move.
                    frame.rawDownX = (int) motionEvent.getRawX();
                    frame.rawDownY = (int) motionEvent.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Outside window mode there are no window bounds to store.
                if (frame.windowMode && frame.windowParams != null) {
                    PreferenceStore.putInt("FLOATING_FRAME_SETTINGS_FRAME_X", frame.windowParams.x);
                    PreferenceStore.putInt("FLOATING_FRAME_SETTINGS_FRAME_Y", frame.windowParams.y);
                    PreferenceStore.putInt("FLOATING_FRAME_SETTINGS_FRAME_WIDTH", frame.windowParams.width);
                    PreferenceStore.putInt("FLOATING_FRAME_SETTINGS_FRAME_HEIGHT", frame.windowParams.height);
                }
                break;
        }
        // Returning true consumes every event, so the view's own touch and click handling never
        // sees them.
        return true;
    }
}
