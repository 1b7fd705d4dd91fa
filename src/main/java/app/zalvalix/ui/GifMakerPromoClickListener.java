/*
 * On click, hands FloatState.launchApp a fixed package name and a message string, with the context
 * taken from the landscape host view.
 */
package app.zalvalix.ui;

import app.frame.listener.LandscapeZalvalixView;
import android.view.View;

public class GifMakerPromoClickListener implements View.OnClickListener {
    public final LandscapeZalvalixView host;

    public GifMakerPromoClickListener(LandscapeZalvalixView zalvalixService) {
        this.host = zalvalixService;
    }

    @Override
    public void onClick(View view) {
        FloatState.launchApp(this.host.context, "com.smile.gifmaker", "您的手机未安装快手App");
    }
}
