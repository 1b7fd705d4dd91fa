/*
 * Opens a camera app from the landscape panel: it tries a launch intent for one camera package id,
 * then for a second, and shows a long error toast when neither resolves.
 */
package app.frame.listener;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.zalvalix.ui.FloatState;

public class PanelCameraLaunchListener implements View.OnClickListener {

    public final LandscapeZalvalixView panel;

    public PanelCameraLaunchListener(LandscapeZalvalixView panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        Intent intent = panel.context.getPackageManager().getLaunchIntentForPackage("com.android.camera");
        if (intent == null) {
            intent = panel.context.getPackageManager().getLaunchIntentForPackage("com.huawei.camera");
        }
        if (intent != null) {
            // The flag is set only when an intent was found, just before the activity is started.
            FloatState.launchingApp = true;
            panel.context.startActivity(intent);
        } else {
            Toast.makeText(panel.context, "打开相机失败", Toast.LENGTH_LONG).show();
        }
    }
}
