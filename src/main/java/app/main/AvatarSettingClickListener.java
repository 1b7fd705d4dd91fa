package app.main;

import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.ui.activity.settings.AvatarSettingActivity;

/**
 * Click handler that builds an explicit intent for AvatarSettingActivity and passes it to
 * PersonFragment's startActivity.
 */
public final class AvatarSettingClickListener implements View.OnClickListener {
    public final PersonFragment fragment;

    public AvatarSettingClickListener(PersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireActivity(), AvatarSettingActivity.class));
    }
}
