/*
 * Callback for a Bmob settings update made from the mode settings screen. On success it shows a
 * success toast, logs, and finishes the activity. On failure it logs an error and shows a
 * network-failure toast.
 */
package app.zalderel;

import android.util.Log;

import app.zalvalix.ui.ZalvalixUtils;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.text.LinesModeSettingActivity;

public final class LinesSettingUpdateListener extends UpdateListener {
    public LinesSettingUpdateListener(LinesModeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(BmobException e) {
        // Bmob reports success by passing a null exception.
        if (e == null) {
            ZalvalixUtils.showTopToast(activity, activity.getString(R.string.Set_success), R.drawable.icon_toast_success);
            Log.i(this.activity.logTag, "更新设置进入User成功");
            // Finishing only on success leaves the user on the screen to retry after a failed
            // update.
            this.activity.finish();
        } else {
            // On failure the screen stays open, and the error is logged and shown.
            Log.e(this.activity.logTag, "更新设置进入User失败");
            ZalvalixUtils.showTopToast(activity, activity.getString(R.string.Setting_failed_cause_network), R.drawable.icon_toast_error);
        }
    }

    public final LinesModeSettingActivity activity;
}
