/*
 * Click handler that closes the password-change screen by finishing the activity it was
 * constructed with, with no confirmation step.
 */
package app.account.listeners;

import android.view.View;

import com.rentabex.zalvalix.ui.activity.account.ModifyPasswordActivity;

public final class ModifyPasswordCloseListener implements View.OnClickListener {
    public final ModifyPasswordActivity activity;

    public ModifyPasswordCloseListener(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
