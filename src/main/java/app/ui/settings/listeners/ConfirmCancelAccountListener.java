/*
 * Runs when the user confirms account cancellation: it shows a loading dialog, then either deletes
 * the user's linked Settings object first, letting AccountSettingsDeleteListener go on to
 * cancelAccount, or calls cancelAccount at once when no Settings is linked.
 */
package app.ui.settings.listeners;

import android.content.DialogInterface;

import app.view.core.dialog.loading.LoadingDialog;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.BmobUser;

import com.rentabex.zalvalix.data.bmob.Settings;
import com.rentabex.zalvalix.data.bmob.User;
import com.rentabex.zalvalix.ui.activity.settings.AccountManagementActivity;

public final class ConfirmCancelAccountListener implements DialogInterface.OnClickListener {

    public final AccountManagementActivity activity;

    public ConfirmCancelAccountListener(AccountManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // The dialog is stored on the activity because the later callbacks dismiss it through
        // activity.loadingDialog.
        LoadingDialog loadingDialog = LoadingDialog.create(activity);
        activity.loadingDialog = loadingDialog;
        loadingDialog.show();
        User currentUser = BmobUser.getCurrentUser(User.class);
        boolean hasSettings = currentUser.getSettings() != null;
        // The user's settings are deleted first; the account is cancelled once that succeeds
        BmobObject settings = currentUser.getSettings();
        if (settings != null) {
            // A fresh Settings carrying only the object id is what gets deleted, so the cached
            // Settings object is not passed to the delete.
            BmobObject object = new Settings();
            object.setObjectId(settings.getObjectId());
            object.delete(new AccountSettingsDeleteListener(activity));
        }
        if (!hasSettings) {
            activity.cancelAccount();
        }
    }
}
