/*
 * Submit handler for one page of the login/register pager. Depending on its fixed page index, it
 * reads that page's input fields and calls either onLogin or onRegister on the adapter's submit
 * listener.
 */
package app.login.listener;

import android.view.View;

import app.ui.binding.EditFieldsBinding;

import com.rentabex.zalvalix.ui.activity.login.LogRegActivity;

public final class LoginSubmitListener implements View.OnClickListener {
    /**
     * The index is fixed at construction, so each page needs its own instance bound to its own
     * fields.
     */
    public final int tabIndex;
    public final LogRegActivity.FormPagerAdapter presenter;
    public final EditFieldsBinding binding;

    public LoginSubmitListener(int i, LogRegActivity.FormPagerAdapter logRegPresenter, EditFieldsBinding editFieldsBinding) {
        this.tabIndex = i;
        this.presenter = logRegPresenter;
        this.binding = editFieldsBinding;
    }

    @Override
    public final void onClick(View view) {
        // Page 0 is the login page, the other one the register page.
        if (this.tabIndex == 0) {
            this.presenter.onSubmitListener.onLogin(this.binding.usernameInput.getText().toString(),
                    this.binding.passwordInput.getText().toString());
        } else {
            this.presenter.onSubmitListener.onRegister(this.binding.usernameInput.getText().toString(),
                    this.binding.emailInput.getText().toString(), this.binding.passwordInput.getText().toString());
        }
    }
}
