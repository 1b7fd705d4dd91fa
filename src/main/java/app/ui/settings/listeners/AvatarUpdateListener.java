/*
 * Reports the outcome of saving the avatar type chosen through AvatarSelectListener, as a toast on
 * AvatarSettingActivity.
 */
package app.ui.settings.listeners;


import app.zalvalix.ui.ZalvalixUtils;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.settings.AvatarSettingActivity;

public final class AvatarUpdateListener extends UpdateListener {

    /**
     * The screen that receives the toasts and is finished on success.
     */
    public final AvatarSettingActivity activity;

    public AvatarUpdateListener(AvatarSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(BmobException e) {
        // Success shows a toast and closes the screen; a failure is shown and the screen stays
        // open.
        if (e == null) {
            String string = activity.getString(R.string.Setting_success);
            ZalvalixUtils.showTopToast(activity, string, R.drawable.icon_toast_success);
            this.activity.finish();
        } else {
            // Every failure, whatever its cause, gets the same network-failure message rather than
            // the exception's text.
            ZalvalixUtils.showTopToast(activity, activity.getString(R.string.Setting_failed_cause_network), R.drawable.icon_toast_error);
        }
    }
}
