/*
 * Runs when the logout dialog is confirmed. It overwrites the saved current user with an empty
 * string in shared preferences, then finishes the account screen.
 */
package app.account.listeners;

import android.content.SharedPreferences;

import app.floating.popup.PreferenceHolder;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.rentabex.zalvalix.ui.activity.account.AccountActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutConfirmListener implements MaterialDialog.SingleButtonCallback {
    public final AccountActivity activity;

    public LogoutConfirmListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(which, "which");
        SharedPreferences preferences = PreferenceHolder.preferences;
        // The shared preferences must be set up elsewhere before this runs. If they are still
        // null, a Kotlin uninitialized-property exception is thrown and nothing is cleared.
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            // Unreachable, because the call above always throws; it only marks the branch as
            // ending for the compiler.
            throw null;
        }
        // Clear the stored user to log out
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("CURRENT_USER", "");
        // apply writes to disk asynchronously, so finishing the activity next does not wait for
        // the write.
        editor.apply();
        activity.finish();
    }
}
