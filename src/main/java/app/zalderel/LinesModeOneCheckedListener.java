/*
 * Keeps the first mode card, the save button and the activity's pendingCount in step with this
 * check box. The mode-two listener mirrors this one, and each listener unchecks the other box when
 * its own box is checked. Together they make the two boxes act as a pair where at most one stays
 * checked.
 */
package app.zalderel;

import android.widget.CompoundButton;


import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.text.LinesModeSettingActivity;

/**
 * Checked-change handler that selects mode 1. It also unchecks cueBoardCheck, so the two choices
 * stay exclusive.
 */
public final class LinesModeOneCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public LinesModeOneCheckedListener(LinesModeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // A purple stroke marks the selected card, and the other card is reset to the plain
            // background.
            activity.binding.floatingFrameCard.setBackgroundResource(R.drawable.solid_white_corner_16_stroke_purple);
            activity.binding.cueBoardCard.setBackgroundResource(R.drawable.solid_white_corner_16);
            // Unchecking the other box calls its listener with isChecked false. That listener sees
            // this box already checked, so it skips its disabling branch and save stays enabled.
            activity.binding.cueBoardCheck.setChecked(false);
            // This value is passed to setZalvalixMode on save. 0 means nothing has been
            // chosen.
            activity.pendingCount = 1;
            activity.binding.saveText.setBackgroundResource(R.drawable.main_purple_corners_50_bg);
            activity.binding.saveText.setEnabled(true);
        } else if (!activity.binding.cueBoardCheck.isChecked()) {
            activity.binding.floatingFrameCard.setBackgroundResource(R.drawable.solid_white_corner_16);
            activity.binding.saveText.setBackgroundResource(R.drawable.disable_gray_corners_50_bg);
            activity.binding.saveText.setEnabled(false);
        }

    }

    public final LinesModeSettingActivity activity;
}
