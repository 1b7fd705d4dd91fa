/*
 * Reports the last step of creating floating-frame settings, started by FloatingFrameSaveListener:
 * linking the newly saved Settings object to the current user.
 */
package app.ui.settings.listeners;

import android.util.Log;

import app.zalvalix.ui.ZalvalixUtils;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.settings.FloatingFrameSettingsActivity;

public final class FloatingFrameUserUpdateListener extends UpdateListener {

    public final FloatingFrameSettingsActivity activity;

    public FloatingFrameUserUpdateListener(FloatingFrameSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(BmobException e) {
        // Success here means both the save and the link went through, so the same toast as a plain
        // update is shown.
        if (e == null) {
            String string = activity.getString(R.string.Set_success);
            ZalvalixUtils.showTopToast(activity, string, R.drawable.icon_toast_success);
            Log.i(this.activity.TAG, "更新设置进入User成功");
            return;
        }
        // On failure the Settings row exists but is not linked to the user; the user is told.
        Log.e(this.activity.TAG, "更新设置进入User失败");
        // No retry is made here; the outcome is only reported.
        ZalvalixUtils.showTopToast(activity, activity.getString(R.string.Setting_failed_cause_network), R.drawable.icon_toast_error);
    }
}
