/*
 * Click handler for the landscape panel that calls FloatState.launchApp with the panel's context,
 * a fixed package id and a message that the app is not installed.
 */
package app.frame.listener;

import android.view.View;

import app.zalvalix.ui.FloatState;

public class DouyinInstallPromptListener implements View.OnClickListener {

    public final LandscapeZalvalixView panel;

    public DouyinInstallPromptListener(LandscapeZalvalixView panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        FloatState.launchApp(panel.context, "com.ss.android.ugc.aweme", "您的手机未安装抖音APP");
    }
}
