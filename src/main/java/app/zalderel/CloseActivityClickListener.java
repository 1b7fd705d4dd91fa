/*
 * Finishes the ZaldeRelActivity on any click of the attached view, whatever view was clicked.
 */
package app.zalderel;

import android.view.View;

import com.rentabex.zalvalix.ui.activity.text.ZaldeRelActivity;


public final class CloseActivityClickListener implements View.OnClickListener {
    public final ZaldeRelActivity zaldeRelActivity;

    public CloseActivityClickListener(ZaldeRelActivity zaldeRelActivity) {
        this.zaldeRelActivity = zaldeRelActivity;
    }

    @Override
    public final void onClick(View v) {
        zaldeRelActivity.finish();
    }
}
