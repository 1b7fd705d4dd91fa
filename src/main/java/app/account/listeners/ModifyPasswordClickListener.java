package app.account.listeners;

import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.ui.activity.account.AccountActivity;
import com.rentabex.zalvalix.ui.activity.account.ModifyPasswordActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ModifyPasswordClickListener implements View.OnClickListener {
    public final AccountActivity activity;

    public ModifyPasswordClickListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AccountActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.startActivity(new Intent(this$0, ModifyPasswordActivity.class));
    }
}
