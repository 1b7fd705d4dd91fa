package app.ui.settings.listeners;

import androidx.appcompat.app.AlertDialog;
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
        AlertDialog.Builder builder = new AlertDialog.Builder(accountActivity);
        String string = accountActivity.getString(R.string.Cancel_account_reminder);
        builder.setTitle(string);
        String string2 = accountActivity.getString(R.string.Cancel_account_prompt);
        builder.setMessage(string2);
        builder.setNegativeButton(accountActivity.getString(R.string.Cancel), new DismissDialogListener());
        String string3 = accountActivity.getString(R.string.Sure);
        builder.setPositiveButton(string3, new ConfirmCancelAccountListener(accountActivity));
        builder.create().show();
    }
}
