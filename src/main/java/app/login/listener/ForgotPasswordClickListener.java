/*
 * Passes a click on the forgot-password control to whichever OnSubmitListener the form pager
 * adapter holds; LogRegActionHandler, for one, answers it by opening the password retrieval
 * screen.
 */
package app.login.listener;

import android.view.View;

import com.rentabex.zalvalix.ui.activity.login.LogRegActivity;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final LogRegActivity.FormPagerAdapter presenter;

    public ForgotPasswordClickListener(LogRegActivity.FormPagerAdapter logRegPresenter) {
        this.presenter = logRegPresenter;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.onSubmitListener.onForgotPassword();
    }
}
