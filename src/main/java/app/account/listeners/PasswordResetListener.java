/*
 * Final step of the password change, called when the user record update finishes. On error it
 * shows the server message as an error toast and stays on this screen. On success it shows a
 * success toast, opens the login/registration screen, posts an event to finish the home screen,
 * and closes the password screen.
 */
package app.account.listeners;

import android.content.Intent;

import app.zalvalix.ui.ZalvalixUtils;
import app.placeholder.FinishHomeActivityEvent;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;
import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.account.ModifyPasswordActivity;
import com.rentabex.zalvalix.ui.activity.login.LogRegActivity;
import org.greenrobot.eventbus.EventBus;

public final class PasswordResetListener extends UpdateListener {
    public final ModifyPasswordActivity activity;

    public PasswordResetListener(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(BmobException e) {
        if (e != null) {
            ZalvalixUtils.showTopToast(activity, e.getMessage(), R.drawable.icon_toast_error);
            return;
        }
        ZalvalixUtils.showTopToast(activity, activity.getString(R.string.Setting_success), R.drawable.icon_toast_success);
        activity.startActivity(new Intent(activity, LogRegActivity.class));
        EventBus.getDefault().post(new FinishHomeActivityEvent());
        activity.finish();
    }
}
