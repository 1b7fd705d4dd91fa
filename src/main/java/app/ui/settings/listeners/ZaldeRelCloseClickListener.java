/*
 * Finishes ZaldeRelSettingsActivity when the attached view is clicked; nothing is saved on this
 * path.
 */
package app.ui.settings.listeners;

import android.view.View;

import com.rentabex.zalvalix.ui.activity.settings.ZaldeRelSettingsActivity;

public final class ZaldeRelCloseClickListener implements View.OnClickListener {

    public final ZaldeRelSettingsActivity activity;

    public ZaldeRelCloseClickListener(ZaldeRelSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
