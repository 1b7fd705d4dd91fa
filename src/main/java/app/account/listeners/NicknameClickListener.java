/*
 * Click handler that asks the account activity to show its nickname dialog. It passes the nickname
 * that was captured when the listener was built.
 */
package app.account.listeners;

import android.view.View;

import com.rentabex.zalvalix.ui.activity.account.AccountActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NicknameClickListener implements View.OnClickListener {
    public final AccountActivity activity;
    public final String nickName;

    public NicknameClickListener(AccountActivity activity, String nickName) {
        this.activity = activity;
        this.nickName = nickName;
    }

    @Override
    public final void onClick(View view) {
        // Throws if the captured nickname is null, so the dialog is never handed null.
        Intrinsics.checkNotNullParameter(nickName, "$nickName");
        activity.showNickNameDialog(nickName);
    }
}
