/*
 * Click handler that closes the lines editor by finishing the LinesEditActivity it was built with,
 * without saving any typed input.
 */
package app.zalderel;

import android.view.View;

import com.rentabex.zalvalix.ui.activity.text.LinesEditActivity;

public final class LinesEditCloseClickListener implements View.OnClickListener {
    public LinesEditCloseClickListener(LinesEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

    public final LinesEditActivity activity;
}
