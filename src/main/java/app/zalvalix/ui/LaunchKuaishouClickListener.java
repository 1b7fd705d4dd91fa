/*
 * Click handler passing a fixed package to FloatState.launchApp, which starts it or shows the
 * given message when no launch intent exists.
 */
package app.zalvalix.ui;

import app.frame.listener.FloatingFrameView;
import android.view.View;

public class LaunchKuaishouClickListener implements View.OnClickListener {

    public final FloatingFrameView window;

    public LaunchKuaishouClickListener(FloatingFrameView window) {
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        FloatState.launchApp(window.context, "com.smile.gifmaker", "您的手机未安装快手App");
    }
}
