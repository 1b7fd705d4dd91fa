/*
 * Opens a camera app from the floating window by trying two fixed packages in turn and starting
 * the first one that has a launch intent.
 */
package app.zalvalix.ui;

import app.frame.listener.FloatingFrameView;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

public class OpenCameraClickListener implements View.OnClickListener {
    public final FloatingFrameView window;

    public OpenCameraClickListener(FloatingFrameView window) {
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        PackageManager packageManager = window.context.getPackageManager();
        Intent camera = packageManager.getLaunchIntentForPackage("com.android.camera");
        if (camera == null) {
            // Fallback package, tried only when the first has no launch intent.
            camera = packageManager.getLaunchIntentForPackage("com.huawei.camera");
        }
        if (null != camera) {
            // Marked as launching before the start so checkTopActivity reports the camera as not
            // outside the launcher; if both lookups fail a toast is shown instead.
            FloatState.launchingApp = true;
            window.context.startActivity(camera);
        } else {
            Toast.makeText(window.context, "打开相机失败", Toast.LENGTH_LONG).show();
        }
    }
}
