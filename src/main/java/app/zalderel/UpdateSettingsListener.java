/*
 * Handles the result of updating a LinesModeSettingActivity's settings. Success shows a "Set
 * success" top toast and finishes the activity. Failure shows a network-failure toast and leaves
 * the activity open.
 */
package app.zalderel;

import android.util.Log;

import app.zalvalix.ui.ZalvalixUtils;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.text.LinesModeSettingActivity;



public final class UpdateSettingsListener extends UpdateListener {
    public final LinesModeSettingActivity linesModeActivity;

    public UpdateSettingsListener(LinesModeSettingActivity linesModeActivity) {
        this.linesModeActivity = linesModeActivity;
    }

    @Override
    public void done(BmobException e) {
        if (e == null) {
            ZalvalixUtils.showTopToast(linesModeActivity, linesModeActivity.getString(R.string.Set_success), R.drawable.icon_toast_success);
            linesModeActivity.finish();
            // The return stops the failure logging and toast below from running after a success.
            return;
        }
        // On failure the activity stays open, and the error is logged and shown.
        Log.e(linesModeActivity.logTag, "更新settings失败，原因：" + e.getMessage());
        ZalvalixUtils.showTopToast(linesModeActivity, linesModeActivity.getString(R.string.Setting_failed_cause_network), R.drawable.icon_toast_error);
    }
}
