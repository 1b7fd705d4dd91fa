/*
 * Click handler that hands a fixed package name to FloatState.launchApp, which starts that app or
 * shows the given message when it has no launch intent.
 */
package app.zalvalix.ui;

import app.frame.listener.FloatingFrameView;
import android.view.View;

public class LaunchDouyinClickListener implements View.OnClickListener {

    public final FloatingFrameView window;

    public LaunchDouyinClickListener(FloatingFrameView window) {
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        FloatState.launchApp(window.context, "com.ss.android.ugc.aweme", "您的手机未安装抖音APP");
    }
}
