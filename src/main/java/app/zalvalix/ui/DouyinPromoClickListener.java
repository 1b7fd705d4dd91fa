/*
 * On click, passes one fixed package name and a message string to FloatState.launchApp, using the
 * context of the landscape host view.
 */
package app.zalvalix.ui;

import app.frame.listener.LandscapeZalvalixView;
import android.view.View;

public class DouyinPromoClickListener implements View.OnClickListener {
    public final LandscapeZalvalixView host;

    public DouyinPromoClickListener(LandscapeZalvalixView zalvalixService) {
        this.host = zalvalixService;
    }

    @Override
    public void onClick(View view) {
        FloatState.launchApp(this.host.context, "com.ss.android.ugc.aweme", "您的手机未安装抖音APP");
    }
}
