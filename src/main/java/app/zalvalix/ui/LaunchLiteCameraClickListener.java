/*
 * Click handler on the landscape panel that asks FloatState.launchApp to start a fixed package,
 * showing the given message when no launch intent is found.
 */
package app.zalvalix.ui;

import app.frame.listener.LandscapeZalvalixView;
import android.view.View;

public class LaunchLiteCameraClickListener implements View.OnClickListener {

    public final LandscapeZalvalixView panel;

    public LaunchLiteCameraClickListener(LandscapeZalvalixView panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        FloatState.launchApp(panel.context, "com.gorgeous.lite", "您的手机未安装轻颜相机App");
    }
}
