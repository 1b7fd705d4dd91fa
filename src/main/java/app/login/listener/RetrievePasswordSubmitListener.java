/*
 * Sends a Bmob query for users whose user name and e-mail both equal the entered text as typed,
 * and hands the result to RetrievePasswordFindListener.
 */
package app.login.listener;

import android.view.View;


import cn.bmob.v3.BmobQuery;

import com.rentabex.zalvalix.data.bmob.User;
import com.rentabex.zalvalix.ui.activity.login.RetrievePasswordActivity;

public final class RetrievePasswordSubmitListener implements View.OnClickListener {
    public final RetrievePasswordActivity activity;

    public RetrievePasswordSubmitListener(RetrievePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String email = activity.binding.emailInput.getText().toString();
        String username = activity.binding.usernameInput.getText().toString();
        BmobQuery<User> query = new BmobQuery<>();
        // Both equality conditions must hold together, so a user name paired with another
        // account's e-mail finds nothing.
        query.addWhereEqualTo("username", username);
        query.addWhereEqualTo("email", email);
        query.findObjects(new RetrievePasswordFindListener(activity));
    }
}
