/*
 * Shows or hides the floating frame's control area in window mode and resizes the window to match;
 * clicks outside window mode do nothing.
 */
package app.frame.listener;

import android.view.View;

import app.zalvalix.ui.FloatState;

/** 横屏提词板功能区域显示监听期. */
public class FrameToggleClickListener implements View.OnClickListener {
  private final LandscapeZalvalixView owner;

  public FrameToggleClickListener(LandscapeZalvalixView landscapeZalvalixView) {
    this.owner = landscapeZalvalixView;
  }

  @Override
  public void onClick(View v) {
    if (owner.windowMode) {
      if (owner.controlsVisible) {
        owner.controlsLayout.setVisibility(View.GONE);
        if (owner.windowParams != null) {
          // Hiding subtracts 50 dp of width and showing adds it back, so if 50 dp is 150 px a 600
          // px window goes to 450 and back to 600; controlsVisible must match the real visibility
          // for the widths to pair up.
          owner.windowParams.width = owner.windowParams.width - FloatState.dpToPx(owner.context, 50.0F);
          owner.windowManager.updateViewLayout(owner, owner.windowParams);
        }
        owner.controlsVisible = false;
      } else {
        owner.controlsLayout.setVisibility(View.VISIBLE);
        if (owner.windowParams != null) {
          owner.windowParams.width = owner.windowParams.width + FloatState.dpToPx(owner.context, 50.0F);
          owner.windowManager.updateViewLayout(owner, owner.windowParams);
        }
        owner.controlsVisible = true;
      }
    }
  }
}
