/*
 * Middle step of the password change, run after the backend reports the result of the old-to-new
 * password change. On success it also stores the new password in the current user's pwd field and
 * saves it, handing completion to PasswordResetListener. On failure it shows the error and stops.
 */
package app.account.listeners;


import app.zalvalix.ui.ZalvalixUtils;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;
import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.data.bmob.User;
import com.rentabex.zalvalix.ui.activity.account.ModifyPasswordActivity;

public final class PasswordUpdateListener extends UpdateListener {
    public final ModifyPasswordActivity activity;
    public final String password;

    public PasswordUpdateListener(String password, ModifyPasswordActivity activity) {
        this.password = password;
        this.activity = activity;
    }

    @Override
    public void done(BmobException e) {
        if (e != null) {
            ZalvalixUtils.showTopToast(activity, e.getMessage(), R.drawable.icon_toast_error);
            return;
        }
        // Relies on a logged-in user; a null current user would throw here.
        User user = BmobUser.getCurrentUser(User.class);
        user.setPwd(password);
        user.update(new PasswordResetListener(activity));
    }
}
