/*
 * Click handler that asks for the landscape settings service from the floating frame with
 * settingVisible cleared, doing nothing while FloatState.settingRunning is set.
 */
package app.frame.listener;

import android.content.Intent;
import android.view.View;

import app.zalvalix.ui.FloatState;
import com.jw.float_dialog.SettingServiceLandSpace;

/** 进入横屏提词板设置界面. */
public class FrameSettingsClickListener implements View.OnClickListener {

  private final LandscapeZalvalixView owner;

  public FrameSettingsClickListener(LandscapeZalvalixView landscapeZalvalixView) {
    this.owner = landscapeZalvalixView;
  }

  @Override
  public void onClick(View v) {
    // A running settings instance blocks a second start request.
    if (FloatState.settingRunning) {
      return;
    }
    FloatState.settingVisible = false;
    owner.context.startService(new Intent(owner.context, SettingServiceLandSpace.class));
  }
}
