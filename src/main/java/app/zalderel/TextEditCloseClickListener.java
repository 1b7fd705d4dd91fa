/*
 * Click handler that closes the text editor by finishing its TextEditActivity, without saving the
 * note.
 */
package app.zalderel;

import android.view.View;

import com.rentabex.zalvalix.ui.activity.text.TextEditActivity;

public final class TextEditCloseClickListener implements View.OnClickListener {
    public TextEditCloseClickListener(TextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

    public final TextEditActivity activity;
}
