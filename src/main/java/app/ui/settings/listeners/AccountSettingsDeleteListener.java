/*
 * Receives the result of deleting the current user's Settings object during account cancellation;
 * success continues with cancelAccount on the activity, and failure shows the error and hides the
 * loading dialog.
 */
package app.ui.settings.listeners;

import android.app.Dialog;
import android.util.Log;

import app.zalvalix.ui.ZalvalixUtils;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.settings.AccountManagementActivity;

public final class AccountSettingsDeleteListener extends UpdateListener {

    public final AccountManagementActivity activity;

    public AccountSettingsDeleteListener(AccountManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(BmobException e) {
        if (e == null) {
            Log.i(activity.TAG, "删除设置成功");
            // The loading dialog is left showing on this path; only the error path dismisses it
            // here.
            activity.cancelAccount();
        } else {
            ZalvalixUtils.showTopToast(activity, e.getMessage(), R.drawable.icon_toast_error);
            Dialog dialog = activity.loadingDialog;
            dialog.dismiss();
        }
    }
}
