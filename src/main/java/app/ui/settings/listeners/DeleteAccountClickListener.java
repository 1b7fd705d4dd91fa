/*
 * Asks for confirmation before account cancellation with an alert dialog whose negative button
 * only dismisses it and whose positive button hands control to ConfirmCancelAccountListener.
 */
package app.ui.settings.listeners;

import androidx.appcompat.app.AlertDialog;
import android.view.View;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.settings.AccountManagementActivity;

public final class DeleteAccountClickListener implements View.OnClickListener {

    public final AccountManagementActivity activity;

    public DeleteAccountClickListener(AccountManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A new dialog is built on each click, so repeated clicks each show their own dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.Cancel_account_reminder));
        builder.setMessage(activity.getString(R.string.Cancel_account_prompt));
        builder.setNegativeButton(activity.getString(R.string.Cancel), new DismissDialogListener());
        builder.setPositiveButton(activity.getString(R.string.Sure), new ConfirmCancelAccountListener(activity));
        builder.create().show();
    }
}
