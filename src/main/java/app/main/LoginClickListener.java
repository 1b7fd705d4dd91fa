/*
 * Opens LoginActivity when MineFragment's info area is clicked while nobody is logged in; onResume
 * attaches it in its logged-out branch, and the host activity starts the intent.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.ui.activity.login.LoginActivity;

public final class LoginClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public LoginClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
    }
}
