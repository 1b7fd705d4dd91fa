package app.account.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.FormBinding;
import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.account.ModifyPasswordActivity;

public final class PasswordInputWatcher implements TextWatcher {
    public final ModifyPasswordActivity activity;

    public PasswordInputWatcher(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        CharSequence userName = ((FormBinding) activity.binding).nameInput.getText().toString();
        CharSequence oldPassword = ((FormBinding) activity.binding).valueInput.getText().toString();
        CharSequence newPassword = ((FormBinding) activity.binding).noteInput.getText().toString();
        boolean enable = userName.length() > 0 && oldPassword.length() > 0 && newPassword.length() > 0;
        ((FormBinding) activity.binding).okText.setEnabled(enable);
        if (enable) {
            ((FormBinding) activity.binding).okText.setBackgroundResource(R.drawable.main_purple_corners_50_bg);
        } else {
            ((FormBinding) activity.binding).okText.setBackgroundResource(R.drawable.disable_gray_corners_50_bg);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
