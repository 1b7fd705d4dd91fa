/*
 * Click handler that passes the held view's context, a fixed package name and a not-installed
 * message to FloatState.launchApp. The parameter named view hides the field, hence this.view.
 */
package app.frame.listener;

import android.view.View;

import app.zalvalix.ui.FloatState;

public class LiteCameraInstallListener implements View.OnClickListener {

    public final LandscapeZalvalixView view;

    public LiteCameraInstallListener(LandscapeZalvalixView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        FloatState.launchApp(this.view.context, "com.gorgeous.lite", "您的手机未安装轻颜相机App");
    }

}
