package app.main;

import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.ui.activity.text.LinesEditActivity;

/**
 * Click handler that builds an explicit intent for LinesEditActivity and hands it to
 * IndexFragment's startActivity.
 */
public final class LinesEditClickListener implements View.OnClickListener {
    public final IndexFragment fragment;

    public LinesEditClickListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), LinesEditActivity.class));
    }
}
