/*
 * Click handler that asks for the landscape settings service from the floating frame with
 * settingVisible set to true, unlike FrameSettingsClickListener, which clears it.
 */
package app.frame.listener;

import android.content.Intent;
import android.view.View;

import app.zalvalix.ui.FloatState;
import com.jw.float_dialog.SettingServiceLandSpace;

/**
 * 横屏提词板设置面板操作监听事件
 * */
public class FrameSettingsShowClickListener implements View.OnClickListener {

  private final LandscapeZalvalixView owner;

  public FrameSettingsShowClickListener(LandscapeZalvalixView landscapeZalvalixView) {
    this.owner = landscapeZalvalixView;
  }

  @Override
  public void onClick(View v) {
    // No start request is made while FloatState.settingRunning is set.
    if (FloatState.settingRunning) {
      return;
    }
    FloatState.settingVisible = true;
    owner.context.startService(new Intent(owner.context, SettingServiceLandSpace.class));
  }
}
