package app.ui.settings.listeners;

import android.view.View;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.settings.AccountManagementActivity;

/**
 * Click handler on the account screen that asks for confirmation before the account is cancelled.
 */
public final class DeleteAccountClickListener implements View.OnClickListener {

    public final AccountManagementActivity activity;

    public DeleteAccountClickListener(AccountManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AccountManagementActivity accountActivity = this.activity;
        int i = AccountManagementActivity.REQUEST_CODE;
        b.b.c.g_2.a_2 builder = new b.b.c.g_2.a_2(accountActivity);
        String string = accountActivity.getString(R.string.Cancel_account_reminder);
        builder.a.d = string;
        String string2 = accountActivity.getString(R.string.Cancel_account_prompt);
        builder.a.f = string2;
        builder.b(accountActivity.getString(R.string.Cancel), new DismissDialogListener());
        String string3 = accountActivity.getString(R.string.Sure);
        builder.c(string3, new ConfirmCancelAccountListener(accountActivity));
        builder.a().show();
    }
}
