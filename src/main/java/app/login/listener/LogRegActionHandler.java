/*
 * Handles the three actions of the login and register screen against the Bmob backend. Forgot
 * password opens the retrieval screen. Register checks the inputs locally and then signs up a new
 * User. Login sends the credentials. Results arrive asynchronously in RegisterSaveListener and
 * LoginUserListener, which update the same activity.
 */
package app.login.listener;

import android.content.Intent;

import app.zalvalix.ui.ZalvalixUtils;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.data.bmob.User;
import com.rentabex.zalvalix.ui.activity.login.LogRegActivity;
import com.rentabex.zalvalix.ui.activity.login.RetrievePasswordActivity;

import java.util.regex.Pattern;

public final class LogRegActionHandler implements LogRegActivity.OnSubmitListener {
    public final LogRegActivity activity;

    public LogRegActionHandler(LogRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onForgotPassword() {
        this.activity.startActivity(new Intent(this.activity, RetrievePasswordActivity.class));
    }

    @Override
    public void onRegister(String username, String email, String password) {
        if (!Pattern.compile("^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$")
                .matcher(email).matches()) {
            ZalvalixUtils.showTopToast(activity,
                    activity.getString(R.string.Register_failed) + ":" + activity.getString(R.string.Email_format_wrong),
                    R.drawable.icon_toast_error);
        } else if (!Pattern.compile("^[a-zA-Z0-9\\p{Punct}]{6,}$").matcher(password).matches()) {
            ZalvalixUtils.showTopToastWithDuration(activity,
                    activity.getString(R.string.Register_failed) + ":" + activity.getString(R.string.Password_format_wrong),
                    R.drawable.icon_toast_error, 500);
        } else {
            User user = new User();
            user.setUsername(username);
            user.setEmail(email);
            user.setPassword(password);
            // The password also goes into the separate pwd field, which
            // RetrievePasswordFindListener later reads back.
            user.setPwd(password);
            user.signUp(new RegisterSaveListener(activity));
        }
    }

    @Override
    public void onLogin(String username, String password) {
        User user = new User();
        user.setUsername(username);
        user.setPassword(password);
        user.login(new LoginUserListener(this.activity));
    }
}
