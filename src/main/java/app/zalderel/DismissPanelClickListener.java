/*
 * Collapses the controls panel to GONE on click, with the same effect as CloseDialogClickListener.
 */
package app.zalderel;

import android.view.View;

import com.rentabex.zalvalix.ui.activity.text.ZaldeRelActivity;



public final class DismissPanelClickListener implements View.OnClickListener {
    public final ZaldeRelActivity zaldeRelActivity;

    public DismissPanelClickListener(ZaldeRelActivity zaldeRelActivity) {
        this.zaldeRelActivity = zaldeRelActivity;
    }

    @Override
    public final void onClick(View v) {
        zaldeRelActivity.binding.controls.panel.setVisibility(View.GONE);
    }
}
