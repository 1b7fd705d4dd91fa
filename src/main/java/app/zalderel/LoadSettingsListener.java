/*
 * Handles the result of a Settings query for a LinesModeSettingActivity. It stores the returned
 * object on the activity, even when there is an error. On success with a non-null object, it marks
 * the card that matches the zalvalix mode as checked with a purple stroke and resets the other
 * card. It also copies the mode into pendingCount.
 */
package app.zalderel;

import android.util.Log;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.data.bmob.Settings;
import com.rentabex.zalvalix.ui.activity.text.LinesModeSettingActivity;



/**
 * Loads the saved Settings and reflects its zalvalix mode in the two check panels.
 */
public final class LoadSettingsListener extends QueryListener<Settings> {
    public final LinesModeSettingActivity linesModeActivity;

    public LoadSettingsListener(LinesModeSettingActivity linesModeActivity) {
        this.linesModeActivity = linesModeActivity;
    }

    @Override
    public void done(Settings settings, BmobException e) {
        // Assigned before the error check, so a failed query leaves the activity's settings as
        // whatever the SDK passed, possibly null.
        linesModeActivity.settings = settings;
        if (e == null) {
            if (settings != null) {
                // Mode 1 selects the floating frame, and mode 2 the cue board. Any other mode
                // leaves both cards as they were.
                if (settings.getZalvalixMode() == 1) {
                    // Checking one box and unchecking the other keeps the two cards mutually
                    // exclusive.
                    linesModeActivity.binding.floatingFrameCheck.setChecked(true);
                    linesModeActivity.binding.floatingFrameCard.setBackgroundResource(R.drawable.solid_white_corner_16_stroke_purple);
                    linesModeActivity.binding.cueBoardCheck.setChecked(false);
                    linesModeActivity.binding.cueBoardCard.setBackgroundResource(R.drawable.solid_white_corner_16);
                } else if (settings.getZalvalixMode() == 2) {
                    linesModeActivity.binding.cueBoardCheck.setChecked(true);
                    linesModeActivity.binding.cueBoardCard.setBackgroundResource(R.drawable.solid_white_corner_16_stroke_purple);
                    linesModeActivity.binding.floatingFrameCheck.setChecked(false);
                    linesModeActivity.binding.floatingFrameCard.setBackgroundResource(R.drawable.solid_white_corner_16);
                }
                // Copied for every mode, including values other than 1 or 2 that changed neither
                // card.
                linesModeActivity.pendingCount = settings.getZalvalixMode();
            }
        } else {
            // A query failure is only logged; the cards keep their existing state and no toast is
            // shown.
            Log.e(linesModeActivity.logTag, "查询Settings失败,原因:" + e.getMessage());
        }
    }
}
