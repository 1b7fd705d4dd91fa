package app.login.listener;

import android.view.View;

import app.ui.binding.EditFieldsBinding;

import com.rentabex.zalvalix.ui.activity.login.LogRegActivity;

public final class LoginSubmitListener implements View.OnClickListener {
    public final int tabIndex;
    public final LogRegActivity.LogRegPresenter presenter;
    public final EditFieldsBinding binding;

    public LoginSubmitListener(int i, LogRegActivity.LogRegPresenter logRegPresenter, EditFieldsBinding editFieldsBinding) {
        this.tabIndex = i;
        this.presenter = logRegPresenter;
        this.binding = editFieldsBinding;
    }

    @Override
    public final void onClick(View view) {
        // Page 0 is the login page, the other one the register page.
        if (this.tabIndex == 0) {
            this.presenter.listener.onLogin(this.binding.etUsername.getText().toString(),
                    this.binding.etPassword.getText().toString());
        } else {
            this.presenter.listener.onRegister(this.binding.etUsername.getText().toString(),
                    this.binding.etEmail.getText().toString(), this.binding.etPassword.getText().toString());
        }
    }
}
