/*
 * Click handler that closes the text list screen by finishing its TextListActivity.
 */
package app.zalderel;

import android.view.View;

import com.rentabex.zalvalix.ui.activity.text.TextListActivity;

public final class TextListCloseClickListener implements View.OnClickListener {
    public TextListCloseClickListener(TextListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

    public final TextListActivity activity;
}
