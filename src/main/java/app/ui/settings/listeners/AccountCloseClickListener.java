/*
 * Closes AccountManagementActivity when the attached view is clicked, by finishing the activity it
 * was built with.
 */
package app.ui.settings.listeners;

import android.view.View;

import com.rentabex.zalvalix.ui.activity.settings.AccountManagementActivity;

public final class AccountCloseClickListener implements View.OnClickListener {

    public final AccountManagementActivity activity;

    public AccountCloseClickListener(AccountManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
