package app.zalderel;

import android.view.View;


import com.rentabex.zalvalix.ui.activity.text.LinesModeSettingActivity;

/**
 * Tapping a panel flips checkOne. setChecked fires checkOne's checked-change listener when the
 * state changes.
 */
public final class LinesModeToggleOneListener implements View.OnClickListener {
    public LinesModeToggleOneListener(LinesModeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        boolean checked = activity.binding.checkOne.isChecked();
        activity.binding.checkOne.setChecked(!checked);
    }

    public final LinesModeSettingActivity activity;
}
