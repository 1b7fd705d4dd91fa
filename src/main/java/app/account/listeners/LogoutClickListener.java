package app.account.listeners;

import android.view.View;

import c.n.a.e.e.a.h_2;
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
        h_2.a_2 builder = new h_2.a_2(this$0);
        builder.b_4 = this$0.getText(R.string.Logout);
        builder.k = this$0.getText(R.string.Confirm_to_exit);
        builder.l = this$0.getText(R.string.Exit);
        builder.m = this$0.getText(R.string.Cancel);
        builder.s = new LogoutConfirmListener(this$0);
        builder.t = DismissDialogListener.INSTANCE;
        new h_2(builder).show();
    }
}
