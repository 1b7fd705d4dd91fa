/*
 * Receives the result of a Bmob login. On success it reads the current user from BmobUser, shows a
 * success toast with the user name and starts a background thread with CurrentUserSaveRunnable,
 * which stores the name and then signals the activity. On failure it shows the error message.
 */
package app.login.listener;

import app.zalvalix.ui.ZalvalixUtils;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.data.bmob.User;
import com.rentabex.zalvalix.ui.activity.login.LogRegActivity;

public final class LoginUserListener extends SaveListener {
    public final LogRegActivity activity;

    public LoginUserListener(LogRegActivity logRegActivity) {
        this.activity = logRegActivity;
    }

    @Override
    public void done(Object obj, BmobException bmobException) {
        // The result object is dropped; both outcomes are decided by the exception alone.
        done(bmobException);
    }

    public void done(BmobException bmobException) {
        if (bmobException == null) {
            User currentUser = BmobUser.getCurrentUser(User.class);
            ZalvalixUtils.showTopToastWithDuration(this.activity,
                    this.activity.getString(R.string.Login_success) + "\uff1a" + currentUser.getUsername(),
                    R.drawable.icon_toast_success, 300);
            new Thread(new CurrentUserSaveRunnable(currentUser, this.activity)).start();
        } else {
            ZalvalixUtils.showTopToast(this.activity,
                    this.activity.getString(R.string.Login_failed) + "\uff1a" + bmobException.getMessage(),
                    R.drawable.icon_toast_error);
        }
    }
}
