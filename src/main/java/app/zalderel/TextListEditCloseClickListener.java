/*
 * Click handler that closes the text list editing screen by finishing its TextListEditActivity.
 */
package app.zalderel;

import android.view.View;

import com.rentabex.zalvalix.ui.activity.text.TextListEditActivity;

public final class TextListEditCloseClickListener implements View.OnClickListener {
    public TextListEditCloseClickListener(TextListEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

    public final TextListEditActivity activity;
}
