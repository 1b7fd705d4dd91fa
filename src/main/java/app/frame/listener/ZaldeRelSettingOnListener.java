package app.frame.listener;

import android.content.Intent;
import android.view.View;

import com.jw.float_dialog.SettingService;
import com.rentabex.zalvalix.ui.widget.ZaldeRelView;

import app.zalvalix.ui.FloatState;

/**
 * Same as ZaldeRelSettingOffListener, except settingVisible is set to true before SettingService
 * starts. Clicks are ignored while settingRunning is set.
 */
public class ZaldeRelSettingOnListener implements View.OnClickListener {
    public final ZaldeRelView zaldeRelView;

    public ZaldeRelSettingOnListener(ZaldeRelView zaldeRelView) {
        this.zaldeRelView = zaldeRelView;
    }

    @Override
    public void onClick(View v) {
        if (FloatState.settingRunning) {
            return;
        }
        FloatState.settingVisible = true;
        zaldeRelView.context.startService(new Intent(zaldeRelView.context, SettingService.class));
    }
}
