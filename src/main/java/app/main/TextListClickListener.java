package app.main;

import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.ui.activity.text.TextListActivity;

/**
 * Click handler that builds an explicit intent for TextListActivity and passes it to
 * HomeFragment's startActivity.
 */
public final class TextListClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public TextListClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.getContext(), TextListActivity.class));
    }
}
