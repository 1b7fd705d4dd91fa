/*
 * On click, builds and shows a confirmation dialog whose texts come from the account activity's
 * string resources. Confirming hands off to LogoutConfirmListener, which does the logout.
 * Cancelling only dismisses the dialog through the shared DismissDialogListener.
 */
package app.account.listeners;

import android.view.View;

import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.account.AccountActivity;

public final class LogoutClickListener implements View.OnClickListener {
    public final AccountActivity activity;

    public LogoutClickListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title(activity.getText(R.string.Logout));
        builder.content(activity.getText(R.string.Confirm_to_exit));
        builder.positiveText(activity.getText(R.string.Exit));
        builder.negativeText(activity.getText(R.string.Cancel));
        // A new confirm listener is built on each click so it holds this activity and can finish
        // it.
        builder.onPositive(new LogoutConfirmListener(activity));
        builder.onNegative(DismissDialogListener.INSTANCE);
        builder.show();
    }
}
