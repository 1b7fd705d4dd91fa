package app.zalderel;

import android.view.View;


import com.rentabex.zalvalix.ui.activity.text.LinesModeSettingActivity;

/**
 * Tapping a panel flips checkTwo. setChecked fires checkTwo's checked-change listener whenever the
 * state changes.
 */
public final class LinesModeToggleCheckListener implements View.OnClickListener {
    public LinesModeToggleCheckListener(LinesModeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Flipping rather than forcing true lets a second tap deselect.
        boolean checked = activity.binding.checkTwo.isChecked();
        activity.binding.checkTwo.setChecked(!checked);
    }

    public final LinesModeSettingActivity activity;
}
