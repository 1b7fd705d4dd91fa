/*
 * Finishes FloatingFrameSettingsActivity when the attached view is clicked; no settings are
 * written on this path.
 */
package app.ui.settings.listeners;

import android.view.View;

import com.rentabex.zalvalix.ui.activity.settings.FloatingFrameSettingsActivity;

public final class FloatingFrameCloseClickListener implements View.OnClickListener {

    public final FloatingFrameSettingsActivity activity;

    public FloatingFrameCloseClickListener(FloatingFrameSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
