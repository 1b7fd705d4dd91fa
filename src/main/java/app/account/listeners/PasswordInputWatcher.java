/*
 * Watches the password-change form and enables the save button only while all three fields
 * (current, new and confirmation) contain text. On every change it reads the fields from the
 * activity binding and ignores the changed text it is given. Because of that, the same watcher
 * works no matter which field fires it.
 */
package app.account.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.account.ModifyPasswordActivity;

public final class PasswordInputWatcher implements TextWatcher {
    public final ModifyPasswordActivity activity;

    public PasswordInputWatcher(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        CharSequence currentPassword = activity.binding.currentPasswordInput.getText().toString();
        CharSequence newPassword = activity.binding.newPasswordInput.getText().toString();
        CharSequence confirmedPassword = activity.binding.confirmPasswordInput.getText().toString();
        // Only the lengths are checked here; whether the new password and its confirmation match
        // is checked on save.
        boolean enable = currentPassword.length() > 0 && newPassword.length() > 0 && confirmedPassword.length() > 0;
        activity.binding.settingText.setEnabled(enable);
        if (enable) {
            // The background changes together with the enabled state, so the disabled button shows
            // the grey style.
            activity.binding.settingText.setBackgroundResource(R.drawable.main_purple_corners_50_bg);
        } else {
            activity.binding.settingText.setBackgroundResource(R.drawable.disable_gray_corners_50_bg);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
