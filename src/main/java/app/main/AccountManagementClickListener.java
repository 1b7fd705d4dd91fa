package app.main;

import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.ui.activity.settings.AccountManagementActivity;

/**
 * Click handler that builds an explicit intent for AccountManagementActivity and passes it to
 * PersonFragment's startActivity.
 */
public final class AccountManagementClickListener implements View.OnClickListener {
    public final PersonFragment fragment;

    public AccountManagementClickListener(PersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), AccountManagementActivity.class));
    }
}
