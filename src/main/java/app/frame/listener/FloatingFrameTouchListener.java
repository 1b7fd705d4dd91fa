/*
 * Drags the landscape floating frame when it sits in its own window. ACTION_DOWN records the touch
 * point, view size and the layout params matching the mode on the owner. In window mode each
 * ACTION_MOVE shifts the window by the raw delta since the last event and pushes it through
 * WindowManager, and ACTION_UP saves position and size in PreferenceStore. Outside window mode
 * only the RelativeLayout params are captured and moves change nothing.
 */
package app.frame.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import app.storage.prefs.PreferenceStore;

public class FloatingFrameTouchListener implements View.OnTouchListener {
  private final  LandscapeZalvalixView owner;
  public FloatingFrameTouchListener(LandscapeZalvalixView landscapeZalvalixView) {
    this.owner = landscapeZalvalixView;
  }

  @Override
  public boolean onTouch(View v, MotionEvent e) {
    switch (e.getAction()) {
      case MotionEvent.ACTION_DOWN:
        {
          owner.touchX = (int) e.getX();
          owner.touchY = (int) e.getY();
          owner.lastRawX = (int) e.getRawX();
          owner.lastRawY = (int) e.getRawY();
          owner.viewWidth = owner.getRight() - owner.getLeft();
          owner.viewHeight = owner.getBottom() - owner.getTop();
          // The params type follows the mode: a view in its own window carries
          // WindowManager.LayoutParams, one inside a RelativeLayout carries
          // RelativeLayout.LayoutParams; a cast of the wrong type throws ClassCastException.
          if (!owner.windowMode) {
            owner.relativeParams = (RelativeLayout.LayoutParams) owner.getLayoutParams();
          } else {
            owner.windowParams = (WindowManager.LayoutParams) owner.getLayoutParams();
          }
          break;
        }
      case MotionEvent.ACTION_MOVE:
        {
          if (owner.windowMode && owner.windowParams != null) {
            owner.deltaX = (int) e.getRawX() - owner.lastRawX;
            owner.deltaY = (int) e.getRawY() - owner.lastRawY;
            owner.windowParams.x += owner.deltaX;
            // Only the right edge is capped: with widthPixels 1920 and width 800, x stops at 1120.
            if (owner.windowParams.x + owner.windowParams.width > owner.displayMetrics.widthPixels) {
              owner.windowParams.x = owner.displayMetrics.widthPixels - owner.windowParams.width;
            }
            owner.windowParams.y += owner.deltaY;
            if (owner.windowManager != null) {
              owner.windowManager.updateViewLayout(owner.getRootView(), owner.windowParams);
            }
            // The reference point advances after every move, so each delta covers one event, not
            // the whole drag.
            owner.lastRawX = (int) e.getRawX();
            owner.lastRawY = (int) e.getRawY();
          }
          break;
        }
      case MotionEvent.ACTION_UP:
        {
          // 读取默认配置
          // Stored under the LANDSCAPE_FLOATING_FRAME_SETTINGS keys, so readers get the bounds as
          // of the last release. Outside window mode there are no window bounds to store.
          if (owner.windowMode && owner.windowParams != null) {
            PreferenceStore.putInt("LANDSCAPE_FLOATING_FRAME_SETTINGS_FRAME_X", owner.windowParams.x);
            PreferenceStore.putInt("LANDSCAPE_FLOATING_FRAME_SETTINGS_FRAME_Y", owner.windowParams.y);
            PreferenceStore.putInt("LANDSCAPE_FLOATING_FRAME_SETTINGS_FRAME_WIDTH", owner.windowParams.width);
            PreferenceStore.putInt("LANDSCAPE_FLOATING_FRAME_SETTINGS_FRAME_HEIGHT", owner.windowParams.height);
          }
          break;
        }
    }
    return true;
  }
}
