/*
 * Click handler that shuts the landscape floating frame down: it clears floatShowing, calls
 * checkTopActivity, stops BeyondServiceLandSpace, stops the settings service only when FloatState
 * reports it running, and starts LogoService unless outsideLauncher is set.
 */
package app.frame.listener;

import android.content.Intent;
import android.view.View;

import app.zalvalix.ui.FloatState;
import com.jw.float_dialog.BeyondServiceLandSpace;
import com.jw.float_dialog.LogoService;
import com.jw.float_dialog.SettingServiceLandSpace;

/** 横屏提词板关闭事件. */
public class FrameStopClickListener implements View.OnClickListener {

  private final LandscapeZalvalixView owner;

  public FrameStopClickListener(LandscapeZalvalixView landscapeZalvalixView) {
    this.owner = landscapeZalvalixView;
  }

  @Override
  public void onClick(View v) {
    // Cleared before checkTopActivity runs, as in the portrait close handlers.
    FloatState.floatShowing = false;
    FloatState.checkTopActivity(owner.context);
    owner.context.stopService(new Intent(owner.context, BeyondServiceLandSpace.class));
    if (FloatState.settingRunning) {
      owner.context.stopService(new Intent(owner.context, SettingServiceLandSpace.class));
    }
    // Both FloatState checks are read after checkTopActivity has run, so they see any values it
    // sets.
    if (!FloatState.outsideLauncher) {
      owner.context.startService(new Intent(owner.context, LogoService.class));
    }
  }
}
