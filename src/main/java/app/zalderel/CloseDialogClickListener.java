/*
 * Hides the controls panel of the ZaldeRelActivity binding on click, using GONE so it takes no
 * layout space.
 */
package app.zalderel;

import android.view.View;

import com.rentabex.zalvalix.ui.activity.text.ZaldeRelActivity;



public final class CloseDialogClickListener implements View.OnClickListener {
    public final ZaldeRelActivity zaldeRelActivity;

    public CloseDialogClickListener(ZaldeRelActivity zaldeRelActivity) {
        this.zaldeRelActivity = zaldeRelActivity;
    }

    @Override
    public final void onClick(View v) {
        zaldeRelActivity.binding.controls.panel.setVisibility(View.GONE);
    }
}
