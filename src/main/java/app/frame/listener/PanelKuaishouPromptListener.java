/*
 * On click, passes the panel's context, a fixed package id and a not-installed message to
 * FloatState.launchApp.
 */
package app.frame.listener;

import android.view.View;

import app.zalvalix.ui.FloatState;

public class PanelKuaishouPromptListener implements View.OnClickListener {

    public final LandscapeZalvalixView panel;

    public PanelKuaishouPromptListener(LandscapeZalvalixView panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        FloatState.launchApp(panel.context, "com.smile.gifmaker", "您的手机未安装快手App");
    }
}
