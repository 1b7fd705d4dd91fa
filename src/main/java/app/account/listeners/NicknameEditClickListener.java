/*
 * Behaves like NicknameClickListener. A click hands the nickname captured at construction to the
 * account activity's nickname dialog.
 */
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
        // Throws a NullPointerException on click if the listener was built with a null nickname.
        Intrinsics.checkNotNullParameter(nickName, "$nickName");
        activity.showNickNameDialog(nickName);
    }
}
