package app.main;

import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.ui.activity.text.LinesEditActivity;

/**
 * Does the same as LinesEditClickListener: an explicit LinesEditActivity intent handed to
 * IndexFragment's startActivity.
 */
public final class LinesEditButtonClickListener implements View.OnClickListener {
    public final IndexFragment fragment;

    public LinesEditButtonClickListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), LinesEditActivity.class));
    }
}
