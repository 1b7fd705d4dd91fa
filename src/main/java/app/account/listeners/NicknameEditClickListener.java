package app.account.listeners;

import android.view.View;

import com.rentabex.zalvalix.ui.activity.account.AccountActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NicknameEditClickListener implements View.OnClickListener {
    public final AccountActivity activity;
    public final String nickName;

    public NicknameEditClickListener(AccountActivity activity, String nickName) {
        this.activity = activity;
        this.nickName = nickName;
    }

    @Override
    public final void onClick(View view) {
        AccountActivity this$0 = this.activity;
        String nickName = this.nickName;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(nickName, "$nickName");
        this$0.showNickNameDialog(nickName);
    }
}
