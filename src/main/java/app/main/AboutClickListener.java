package app.main;

import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.ui.activity.about.AboutActivity;

/**
 * Click handler that builds an explicit intent for AboutActivity and hands it to PersonFragment's
 * startActivity.
 */
public final class AboutClickListener implements View.OnClickListener {
    public final PersonFragment fragment;

    public AboutClickListener(PersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireActivity(), AboutActivity.class));
    }
}
