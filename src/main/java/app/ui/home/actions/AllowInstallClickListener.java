/*
 * Positive-button handler of the install prompt. It closes the dialog, then starts the update
 * download at once if installing packages is already allowed. Otherwise it first asks for that
 * permission, with a callback that downloads on grant and explains on denial.
 */
package app.ui.home.actions;

import android.content.DialogInterface;
import android.os.Build;

import com.installer.apk.ApkInstaller;
import com.rentabex.zalvalix.ui.activity.home.HomeActivity;

/**
 * ClassName: AllowInstallClickListener
 *
 */
public final class AllowInstallClickListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public AllowInstallClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }

        InstallPermissionDialogCallback callback = new InstallPermissionDialogCallback(activity);
        // From API 26 installing packages needs a per-app permission; on older versions the
        // download starts directly.
        if (Build.VERSION.SDK_INT >= 26) {
            if (activity.getPackageManager().canRequestPackageInstalls()) {
                callback.onGranted();
            } else {
                ApkInstaller.requestInstallPermission(activity, callback);
            }
        } else {
            callback.onGranted();
        }
    }
}
