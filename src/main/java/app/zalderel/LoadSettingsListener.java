package app.zalderel;

import android.util.Log;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.data.bmob.Settings;
import com.rentabex.zalvalix.ui.activity.text.LinesModeSettingActivity;

import app.ui.binding.CheckPairBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the saved Settings and reflects its zalvalix mode in the two check panels.
 */
public final class LoadSettingsListener extends QueryListener<Settings> {
    public final LinesModeSettingActivity linesModeActivity;

    public LoadSettingsListener(LinesModeSettingActivity activity) {
        this.linesModeActivity = activity;
    }

    @Override
    public void done(Settings p0, BmobException e) {
        LinesModeSettingActivity activity = this.linesModeActivity;
        // Assigned before the error check, so activity.settings is replaced even when the query
        // fails.
        activity.settings = p0;
        if (e == null) {
            if (p0 != null) {
                // Mode 1 selects checkTwo and the right panel, and mode 2 selects checkOne and the
                // left panel. Any other mode leaves both panels as they were.
                if (p0.getZalvalixMode() == 1) {
                    ((CheckPairBinding) activity.binding).checkTwo.setChecked(true);
                    ((CheckPairBinding) activity.binding).rightPanel.setBackgroundResource(R.drawable.solid_white_corner_16_stroke_purple);
                    ((CheckPairBinding) activity.binding).checkOne.setChecked(false);
                    ((CheckPairBinding) activity.binding).leftPanel.setBackgroundResource(R.drawable.solid_white_corner_16);
                } else if (p0.getZalvalixMode() == 2) {
                    ((CheckPairBinding) activity.binding).checkOne.setChecked(true);
                    ((CheckPairBinding) activity.binding).leftPanel.setBackgroundResource(R.drawable.solid_white_corner_16_stroke_purple);
                    ((CheckPairBinding) activity.binding).checkTwo.setChecked(false);
                    ((CheckPairBinding) activity.binding).rightPanel.setBackgroundResource(R.drawable.solid_white_corner_16);
                }
                // Copied for every non-null result, including modes other than 1 and 2.
                activity.pendingCount = p0.getZalvalixMode();
            }
        } else {
            Log.e(activity.logTag, Intrinsics.stringPlus("查询Settings失败,原因:", e.getMessage()));
        }
    }
}
