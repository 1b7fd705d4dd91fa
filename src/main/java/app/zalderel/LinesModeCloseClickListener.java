/*
 * Click handler that closes the mode settings screen by finishing its LinesModeSettingActivity, so
 * any pending mode choice is left unsaved.
 */
package app.zalderel;

import android.view.View;

import com.rentabex.zalvalix.ui.activity.text.LinesModeSettingActivity;

public final class LinesModeCloseClickListener implements View.OnClickListener {
    public LinesModeCloseClickListener(LinesModeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

    public final LinesModeSettingActivity activity;
}
