/*
 * Click handler that closes the account screen by finishing the activity it was constructed with,
 * with no confirmation step.
 */
package app.account.listeners;

import android.view.View;

import com.rentabex.zalvalix.ui.activity.account.AccountActivity;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final AccountActivity activity;

    public FinishActivityClickListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
