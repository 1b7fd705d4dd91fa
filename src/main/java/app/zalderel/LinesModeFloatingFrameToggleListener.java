package app.zalderel;

import android.view.View;


import com.rentabex.zalvalix.ui.activity.text.LinesModeSettingActivity;

/**
 * Tapping the floating-frame card flips its box. setChecked fires the box's checked-change
 * listener whenever the state changes.
 */
public final class LinesModeFloatingFrameToggleListener implements View.OnClickListener {
    public LinesModeFloatingFrameToggleListener(LinesModeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Flipping rather than forcing true lets a second tap deselect.
        boolean checked = activity.binding.floatingFrameCheck.isChecked();
        activity.binding.floatingFrameCheck.setChecked(!checked);
    }

    public final LinesModeSettingActivity activity;
}
