package app.main;

import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.ui.activity.text.LinesModeSettingActivity;

/**
 * Click handler that builds an explicit intent for LinesModeSettingActivity and passes it to
 * PersonFragment's startActivity.
 */
public final class LinesModeSettingClickListener implements View.OnClickListener {
    public final PersonFragment fragment;

    public LinesModeSettingClickListener(PersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), LinesModeSettingActivity.class));
    }
}
