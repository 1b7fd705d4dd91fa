package app.ui.settings.listeners;

import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.ui.activity.account.ModifyPasswordActivity;
import com.rentabex.zalvalix.ui.activity.settings.AccountManagementActivity;

/**
 * Opens the password change screen from account management.
 */
public final class ModifyPasswordClickListener implements View.OnClickListener {

    public final AccountManagementActivity activity;

    public ModifyPasswordClickListener(AccountManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AccountManagementActivity accountActivity = this.activity;
        int i = AccountManagementActivity.REQUEST_CODE;
        // Started without a request for a result, so account management is not told when the
        // password change ends.
        accountActivity.startActivity(new Intent(accountActivity, ModifyPasswordActivity.class));
    }
}
