package app.main;

import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.ui.activity.text.TextListEditActivity;

/**
 * Click handler that builds an explicit intent for TextListEditActivity and hands it to
 * HomeFragment's startActivity.
 */
public final class TextListEditClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public TextListEditClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.getContext(), TextListEditActivity.class));
    }
}
