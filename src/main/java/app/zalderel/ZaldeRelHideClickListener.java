/*
 * Click handler that hides the settings panel with GONE, so the panel takes no layout space. It
 * changes no stored setting.
 */
package app.zalderel;

import android.view.View;

import com.rentabex.zalvalix.ui.activity.text.ZaldeRelActivity;

public final class ZaldeRelHideClickListener implements View.OnClickListener {
    public ZaldeRelHideClickListener(ZaldeRelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.binding.settingsPanel.panel.setVisibility(View.GONE);
    }

    public final ZaldeRelActivity activity;
}
