/*
 * Opens ModifyPasswordActivity from AccountManagementActivity when the attached view is clicked;
 * the account screen is not finished, so it stays underneath.
 */
package app.ui.settings.listeners;

import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.ui.activity.account.ModifyPasswordActivity;
import com.rentabex.zalvalix.ui.activity.settings.AccountManagementActivity;

public final class ModifyPasswordClickListener implements View.OnClickListener {

    public final AccountManagementActivity activity;

    public ModifyPasswordClickListener(AccountManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, ModifyPasswordActivity.class));
    }
}
