/*
 * Same pattern as the camera listener: the held view's context, this package name and its
 * not-installed message go to FloatState.launchApp.
 */
package app.frame.listener;

import android.view.View;

import app.zalvalix.ui.FloatState;

public class MtxxInstallListener implements View.OnClickListener {

    public final LandscapeZalvalixView view;

    public MtxxInstallListener(LandscapeZalvalixView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        FloatState.launchApp(this.view.context, "com.mt.mtxx.mtxx", "您的手机未安装美图秀秀App");
    }

}
