/*
 * Hides the settings panel of the ZaldeRelActivity binding, setting it GONE, on any click of the
 * attached view.
 */
package app.zalderel;

import android.view.View;

import com.rentabex.zalvalix.ui.activity.text.ZaldeRelActivity;



public final class HideTipClickListener implements View.OnClickListener {
    public final ZaldeRelActivity zaldeRelActivity;

    public HideTipClickListener(ZaldeRelActivity zaldeRelActivity) {
        this.zaldeRelActivity = zaldeRelActivity;
    }

    @Override
    public final void onClick(View v) {
        zaldeRelActivity.binding.settingsPanel.panel.setVisibility(View.GONE);
    }
}
