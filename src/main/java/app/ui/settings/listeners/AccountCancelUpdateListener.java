/*
 * Handles the reply to an account cancellation request from AccountManagementActivity: a failure
 * shows the error text and hides the loading dialog, while success shows a confirmation, logs out
 * and moves to LogRegActivity.
 */
package app.ui.settings.listeners;

import android.content.Intent;

import app.zalvalix.ui.ZalvalixUtils;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.login.LogRegActivity;
import com.rentabex.zalvalix.ui.activity.settings.AccountManagementActivity;

public final class AccountCancelUpdateListener extends UpdateListener {

    public final AccountManagementActivity activity;

    public AccountCancelUpdateListener(AccountManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(BmobException e) {
        // Both branches dismiss activity.loadingDialog, so it must be set before this callback
        // runs.
        if (e != null) {
            ZalvalixUtils.showTopToast(activity, e.getMessage(), R.drawable.icon_toast_error);
            activity.loadingDialog.dismiss();
        } else {
            ZalvalixUtils.showTopToast(activity, activity.getString(R.string.Cancel_success), R.drawable.icon_toast_success);
            activity.loadingDialog.dismiss();
            // Logout comes before the login screen starts and this screen finishes, so no
            // signed-in user remains when LogRegActivity opens.
            BmobUser.logOut();
            activity.startActivity(new Intent(activity, LogRegActivity.class));
            activity.finish();
        }
    }
}
