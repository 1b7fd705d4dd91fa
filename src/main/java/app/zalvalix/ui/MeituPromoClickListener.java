/*
 * On click, asks FloatState.launchApp to open one fixed package, passing a message string and the
 * floating frame's context.
 */
package app.zalvalix.ui;

import app.frame.listener.FloatingFrameView;
import android.view.View;

public class MeituPromoClickListener implements View.OnClickListener {
    public final FloatingFrameView host;

    public MeituPromoClickListener(FloatingFrameView zalvalixManager) {
        this.host = zalvalixManager;
    }

    @Override
    public void onClick(View view) {
        FloatState.launchApp(this.host.context, "com.mt.mtxx.mtxx", "您的手机未安装美图秀秀App");
    }
}
