/*
 * Opens AccountActivity when MineFragment's info area is clicked while a user is logged in;
 * MineFragment.onResume attaches it, and the intent is started through the host activity rather
 * than the fragment.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.ui.activity.account.AccountActivity;

public final class AccountClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public AccountClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), AccountActivity.class));
    }
}
