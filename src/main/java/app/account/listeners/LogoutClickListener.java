package app.account.listeners;

import android.view.View;

import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.account.AccountActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutClickListener implements View.OnClickListener {
    public final AccountActivity activity;

    public LogoutClickListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AccountActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this$0);
        builder.title(this$0.getText(R.string.Logout));
        builder.content(this$0.getText(R.string.Confirm_to_exit));
        builder.positiveText(this$0.getText(R.string.Exit));
        builder.negativeText(this$0.getText(R.string.Cancel));
        builder.onPositive(new LogoutConfirmListener(this$0));
        builder.onNegative(DismissDialogListener.INSTANCE);
        builder.show();
    }
}
