/*
 * Click handler that opens the password-change screen on top of the account screen, using an
 * explicit intent built from the held account activity.
 */
package app.account.listeners;

import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.ui.activity.account.AccountActivity;
import com.rentabex.zalvalix.ui.activity.account.ModifyPasswordActivity;

public final class ModifyPasswordClickListener implements View.OnClickListener {
    public final AccountActivity activity;

    public ModifyPasswordClickListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, ModifyPasswordActivity.class));
    }
}
