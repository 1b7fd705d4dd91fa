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
        CharSequence userName = activity.binding.nameInput.getText().toString();
        CharSequence oldPassword = activity.binding.valueInput.getText().toString();
        CharSequence newPassword = activity.binding.noteInput.getText().toString();
        boolean enable = userName.length() > 0 && oldPassword.length() > 0 && newPassword.length() > 0;
        activity.binding.okText.setEnabled(enable);
        if (enable) {
            activity.binding.okText.setBackgroundResource(R.drawable.main_purple_corners_50_bg);
        } else {
            activity.binding.okText.setBackgroundResource(R.drawable.disable_gray_corners_50_bg);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
