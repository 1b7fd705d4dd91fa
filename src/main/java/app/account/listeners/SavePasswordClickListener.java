/*
 * Save-button handler that starts the password-change chain. It checks that the confirmation
 * matches the new password, then asks the backend to change the current user's password. The chain
 * continues in PasswordUpdateListener and then PasswordResetListener.
 */
package app.account.listeners;

import java.util.Objects;

import android.view.View;

import app.zalvalix.ui.ZalvalixUtils;
import cn.bmob.v3.BmobUser;
import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.account.ModifyPasswordActivity;

public final class SavePasswordClickListener implements View.OnClickListener {
    public final ModifyPasswordActivity activity;

    public SavePasswordClickListener(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String oldPassword = activity.binding.currentPasswordInput.getText().toString();
        String newPassword = activity.binding.newPasswordInput.getText().toString();
        // Objects.equals compares the texts exactly; a mismatch shows an error toast and sends
        // nothing to the backend.
        if (!Objects.equals(activity.binding.confirmPasswordInput.getText().toString(), newPassword)) {
            ZalvalixUtils.showTopToast(activity, activity.getString(R.string.New_password_prompt), R.drawable.icon_toast_error);
        } else {
            BmobUser.updateCurrentUserPassword(oldPassword, newPassword, new PasswordUpdateListener(newPassword, activity));
        }
    }
}
