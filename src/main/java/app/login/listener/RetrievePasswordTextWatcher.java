/*
 * Watches the user name and e-mail fields of the password retrieval screen. After each text change
 * it enables the submit button with the purple background, or disables it with the gray one. It
 * reads both fields afresh each time, so the result is the same whichever field changed.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;


import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.login.RetrievePasswordActivity;

public final class RetrievePasswordTextWatcher implements TextWatcher {
    public final RetrievePasswordActivity activity;

    public RetrievePasswordTextWatcher(RetrievePasswordActivity retrievePasswordActivity) {
        this.activity = retrievePasswordActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is checked untrimmed, so a field holding only spaces counts as filled in.
        CharSequence email = this.activity.binding.emailInput.getText().toString();
        CharSequence username = this.activity.binding.usernameInput.getText().toString();
        TextView submitButton;
        int background;
        // The submit button is enabled only when both fields are filled in.
        if (email.length() > 0 && username.length() > 0) {
            this.activity.binding.retrievePasswordText.setEnabled(true);
            submitButton = this.activity.binding.retrievePasswordText;
            background = R.drawable.main_purple_corners_50_bg;
        } else {
            this.activity.binding.retrievePasswordText.setEnabled(false);
            submitButton = this.activity.binding.retrievePasswordText;
            background = R.drawable.disable_gray_corners_50_bg;
        }
        submitButton.setBackgroundResource(background);
    }
}
