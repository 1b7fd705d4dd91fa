/*
 * Receives the result of a Bmob sign-up. On success it clears the register form, puts focus back
 * on its user name field, starts a query for a fixed Lines object that LinesQueryListener copies
 * to the new user, and shows a success toast. On failure it shows the error message.
 */
package app.login.listener;

import android.view.View;
import android.widget.EditText;

import app.zalvalix.ui.ZalvalixUtils;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.data.bean.Lines;
import com.rentabex.zalvalix.data.bmob.User;
import com.rentabex.zalvalix.ui.activity.login.LogRegActivity;

public final class RegisterSaveListener extends SaveListener<User> {
    public final LogRegActivity activity;

    public RegisterSaveListener(LogRegActivity logRegActivity) {
        this.activity = logRegActivity;
    }

    @Override
    public void done(User user, BmobException bmobException) {
        // The user passed in is the one returned by signUp, and it becomes the owner of the copied
        // lines.
        if (bmobException == null) {
            // Page 1 of the pager holds the register form.
            View registerPage = this.activity.binding.viewPager.getChildAt(1);
            ((EditText) registerPage.findViewById(R.id.et_username)).getText().clear();
            ((EditText) registerPage.findViewById(R.id.et_username)).requestFocus();
            ((EditText) registerPage.findViewById(R.id.et_email)).getText().clear();
            ((EditText) registerPage.findViewById(R.id.et_password)).getText().clear();
            // Fetches a fixed Lines object and saves a copy owned by the new user.
            new BmobQuery<Lines>().getObject("f62918ac7b", new LinesQueryListener(this.activity, user));
            // The query above is asynchronous, so this toast does not wait for it or for the copy.
            ZalvalixUtils.showTopToast(this.activity, this.activity.getString(R.string.Register_success),
                    R.drawable.icon_toast_success);
        } else {
            ZalvalixUtils.showTopToastWithDuration(this.activity,
                    this.activity.getString(R.string.Register_failed) + "\uff1a" + bmobException.getMessage(),
                    R.drawable.icon_toast_error, 1);
        }
    }
}
