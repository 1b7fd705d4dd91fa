/*
 * Opens a camera app on click: the first of two package names with a launch intent is started
 * after FloatState.launchingApp is set, and a long toast is shown when neither has one.
 */
package app.zalvalix.ui;

import app.frame.listener.LandscapeZalvalixView;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

public class CameraLaunchClickListener implements View.OnClickListener {
    public final LandscapeZalvalixView host;

    public CameraLaunchClickListener(LandscapeZalvalixView zalvalixService) {
        this.host = zalvalixService;
    }

    @Override
    public void onClick(View view) {
        // The second package is asked for only when the first gives no launch intent, so the first
        // one found wins.
        Intent launchIntent = this.host.context.getPackageManager().getLaunchIntentForPackage("com.android.camera");
        if (launchIntent == null) {
            launchIntent = this.host.context.getPackageManager().getLaunchIntentForPackage("com.huawei.camera");
        }
        if (launchIntent != null) {
            FloatState.launchingApp = true;
            this.host.context.startActivity(launchIntent);
            return;
        }
        Toast.makeText(this.host.context, "打开相机失败", Toast.LENGTH_LONG).show();
    }
}
