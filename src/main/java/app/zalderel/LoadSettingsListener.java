package app.zalderel;

import android.util.Log;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.data.bmob.Settings;
import com.rentabex.zalvalix.ui.activity.text.LinesModeSettingActivity;


import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the saved Settings and reflects its zalvalix mode in the two check panels.
 */
public final class LoadSettingsListener extends QueryListener<Settings> {
    public final LinesModeSettingActivity linesModeActivity;

    public LoadSettingsListener(LinesModeSettingActivity linesModeActivity) {
        this.linesModeActivity = linesModeActivity;
    }

    @Override
    public void done(Settings p0, BmobException e) {
        // Assigned before the error check, so activity.settings is replaced even when the query
        // fails.
        linesModeActivity.settings = p0;
        if (e == null) {
            if (p0 != null) {
                // Mode 1 selects checkTwo and the right panel, and mode 2 selects checkOne and the
                // left panel. Any other mode leaves both panels as they were.
                if (p0.getZalvalixMode() == 1) {
                    linesModeActivity.binding.checkTwo.setChecked(true);
                    linesModeActivity.binding.rightPanel.setBackgroundResource(R.drawable.solid_white_corner_16_stroke_purple);
                    linesModeActivity.binding.checkOne.setChecked(false);
                    linesModeActivity.binding.leftPanel.setBackgroundResource(R.drawable.solid_white_corner_16);
                } else if (p0.getZalvalixMode() == 2) {
                    linesModeActivity.binding.checkOne.setChecked(true);
                    linesModeActivity.binding.leftPanel.setBackgroundResource(R.drawable.solid_white_corner_16_stroke_purple);
                    linesModeActivity.binding.checkTwo.setChecked(false);
                    linesModeActivity.binding.rightPanel.setBackgroundResource(R.drawable.solid_white_corner_16);
                }
                // Copied for every non-null result, including modes other than 1 and 2.
                linesModeActivity.pendingCount = p0.getZalvalixMode();
            }
        } else {
            Log.e(linesModeActivity.logTag, Intrinsics.stringPlus("查询Settings失败,原因:", e.getMessage()));
        }
    }
}
