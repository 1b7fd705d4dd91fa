package app.login.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.ui.binding.SimpleFormBinding;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.login.RetrievePasswordActivity;

public final class RetrievePasswordTextWatcher implements TextWatcher {
    public final RetrievePasswordActivity activity;

    public RetrievePasswordTextWatcher(RetrievePasswordActivity retrievePasswordActivity) {
        this.activity = retrievePasswordActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        CharSequence email = ((SimpleFormBinding) this.activity.binding).nameInput.getText().toString();
        CharSequence username = ((SimpleFormBinding) this.activity.binding).valueInput.getText().toString();
        TextView submitButton;
        int background;
        // The submit button is enabled only when both fields are filled in.
        if (email.length() > 0 && username.length() > 0) {
            ((SimpleFormBinding) this.activity.binding).okText.setEnabled(true);
            submitButton = ((SimpleFormBinding) this.activity.binding).okText;
            background = R.drawable.main_purple_corners_50_bg;
        } else {
            ((SimpleFormBinding) this.activity.binding).okText.setEnabled(false);
            submitButton = ((SimpleFormBinding) this.activity.binding).okText;
            background = R.drawable.disable_gray_corners_50_bg;
        }
        submitButton.setBackgroundResource(background);
    }
}
