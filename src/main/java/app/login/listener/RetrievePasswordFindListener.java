/*
 * Receives the result of the user query built by RetrievePasswordSubmitListener, which matches
 * both user name and e-mail. When a user is found, the value of its pwd field is shown in a popup
 * centred over the activity's root view. An empty result shows an error toast, and a failed query
 * shows the backend's message.
 */
package app.login.listener;

import android.view.Gravity;
import android.widget.PopupWindow;

import app.zalvalix.ui.ZalvalixUtils;
import app.ui.popup.PasswordPromptWindow;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.data.bmob.User;
import com.rentabex.zalvalix.ui.activity.login.RetrievePasswordActivity;

import java.util.List;

public final class RetrievePasswordFindListener extends FindListener<User> {
    public final RetrievePasswordActivity activity;

    public RetrievePasswordFindListener(RetrievePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(List<User> list, BmobException bmobException) {
        if (bmobException == null) {
            if (list == null || list.size() != 0) {
                // Only the first match is used; any further users with the same name and e-mail
                // are not looked at.
                String password = list.get(0).getPwd();

                PopupWindow window = new PasswordPromptWindow(activity, password);
                window.showAtLocation(this.activity.binding.root, Gravity.CENTER, 0, 0);
                return;
            }
            ZalvalixUtils.showTopToast(this.activity, this.activity.getString(R.string.Username_or_password_incorrect), R.drawable.icon_toast_error);
            return;
        }
        String message = bmobException.getMessage();
        ZalvalixUtils.showTopToast(activity, message, R.drawable.icon_toast_error);
    }
}
