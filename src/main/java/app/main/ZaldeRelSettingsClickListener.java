package app.main;

import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.ui.activity.settings.ZaldeRelSettingsActivity;

/**
 * Click handler that builds an explicit intent for ZaldeRelSettingsActivity and passes it to
 * PersonFragment's startActivity.
 */
public final class ZaldeRelSettingsClickListener implements View.OnClickListener {
    public final PersonFragment fragment;

    public ZaldeRelSettingsClickListener(PersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), ZaldeRelSettingsActivity.class));
    }
}
