package app.main;

import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.ui.activity.settings.FloatingFrameSettingsActivity;

/**
 * Click handler that builds an explicit intent for FloatingFrameSettingsActivity and passes it to
 * PersonFragment's startActivity.
 */
public final class FloatingFrameSettingsClickListener implements View.OnClickListener {
    public final PersonFragment fragment;

    public FloatingFrameSettingsClickListener(PersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), FloatingFrameSettingsActivity.class));
    }
}
