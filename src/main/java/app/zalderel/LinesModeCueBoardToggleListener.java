package app.zalderel;

import android.view.View;


import com.rentabex.zalvalix.ui.activity.text.LinesModeSettingActivity;

/**
 * Tapping the cue-board card flips its box. setChecked fires the box's checked-change listener
 * when the state changes.
 */
public final class LinesModeCueBoardToggleListener implements View.OnClickListener {
    public LinesModeCueBoardToggleListener(LinesModeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        boolean checked = activity.binding.cueBoardCheck.isChecked();
        activity.binding.cueBoardCheck.setChecked(!checked);
    }

    public final LinesModeSettingActivity activity;
}
