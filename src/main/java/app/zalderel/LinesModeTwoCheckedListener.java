/*
 * Keeps the second mode card, the save button and the activity's pendingCount in step with this
 * check box. The mode-one listener mirrors this one, and each listener unchecks the other box when
 * its own box is checked. Together they make the two boxes act as a pair where at most one stays
 * checked.
 */
package app.zalderel;

import android.widget.CompoundButton;


import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.text.LinesModeSettingActivity;

/**
 * Checked-change handler that selects mode 2. It also unchecks floatingFrameCheck, so only one
 * choice stays checked.
 */
public final class LinesModeTwoCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public LinesModeTwoCheckedListener(LinesModeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The purple stroke moves to this card, and the floating frame card goes back to the
            // plain background.
            activity.binding.cueBoardCard.setBackgroundResource(R.drawable.solid_white_corner_16_stroke_purple);
            activity.binding.floatingFrameCard.setBackgroundResource(R.drawable.solid_white_corner_16);
            // Unchecking the other box calls its listener with isChecked false. That listener
            // finds this box checked, so it leaves save enabled.
            activity.binding.floatingFrameCheck.setChecked(false);
            // This value is passed to setZalvalixMode on save. 0 means nothing has been
            // chosen.
            activity.pendingCount = 2;
            activity.binding.saveText.setBackgroundResource(R.drawable.main_purple_corners_50_bg);
            activity.binding.saveText.setEnabled(true);
        } else if (!activity.binding.floatingFrameCheck.isChecked()) {
            activity.binding.cueBoardCard.setBackgroundResource(R.drawable.solid_white_corner_16);
            activity.binding.saveText.setBackgroundResource(R.drawable.disable_gray_corners_50_bg);
            activity.binding.saveText.setEnabled(false);
        }

    }

    public final LinesModeSettingActivity activity;
}
