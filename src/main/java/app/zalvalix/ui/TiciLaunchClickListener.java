/*
 * Opens one fixed package on click: when a launch intent exists it clears FloatState.launchingApp
 * and starts the activity, and otherwise it shows a long toast.
 */
package app.zalvalix.ui;

import app.frame.listener.FloatingFrameView;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

public class TiciLaunchClickListener implements View.OnClickListener {
    public final FloatingFrameView host;

    public TiciLaunchClickListener(FloatingFrameView zalvalixManager) {
        this.host = zalvalixManager;
    }

    @Override
    public void onClick(View view) {
        Intent launchIntent = this.host.context.getPackageManager().getLaunchIntentForPackage("com.hdn.tici");
        if (launchIntent != null) {
            // The camera listener sets this flag before launching; this path sets it to false
            // instead.
            FloatState.launchingApp = false;
            this.host.context.startActivity(launchIntent);
            return;
        }
        Toast.makeText(this.host.context, "调用失败", Toast.LENGTH_LONG).show();
    }
}
