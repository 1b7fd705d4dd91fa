/*
 * Starts SettingService from a ZaldeRelView after clearing settingVisible. While
 * FloatState.settingRunning is set, the click returns at once and leaves settingVisible as it was.
 */
package app.frame.listener;

import android.content.Intent;
import android.view.View;

import com.jw.float_dialog.SettingService;
import com.rentabex.zalvalix.ui.widget.ZaldeRelView;

import app.zalvalix.ui.FloatState;

public class ZaldeRelSettingOffListener implements View.OnClickListener {
    public final ZaldeRelView zaldeRelView;

    public ZaldeRelSettingOffListener(ZaldeRelView zaldeRelView) {
        this.zaldeRelView = zaldeRelView;
    }

    @Override
    public void onClick(View v) {
        if (FloatState.settingRunning) {
            return;
        }
        FloatState.settingVisible = false;
        zaldeRelView.context.startService(new Intent(zaldeRelView.context, SettingService.class));
    }
}
