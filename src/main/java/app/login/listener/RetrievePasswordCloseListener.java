/*
 * Closes the password retrieval screen when its close control is clicked, by finishing the
 * RetrievePasswordActivity held since construction.
 */
package app.login.listener;

import android.view.View;

import com.rentabex.zalvalix.ui.activity.login.RetrievePasswordActivity;

public final class RetrievePasswordCloseListener implements View.OnClickListener {
    public final RetrievePasswordActivity activity;

    public RetrievePasswordCloseListener(RetrievePasswordActivity retrievePasswordActivity) {
        this.activity = retrievePasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
