/*
 * Positive-button handler of the permission-denied dialog. It asks ApkInstaller for the install
 * permission again. A grant starts the update download, while a further denial shows a toast.
 */
package app.ui.home.actions;

import android.content.DialogInterface;

import com.installer.apk.ApkInstaller;
import com.rentabex.zalvalix.ui.activity.home.HomeActivity;

/**
 * ClassName: InstallPermissionClickListener
 *
 */
public final class InstallPermissionClickListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public InstallPermissionClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ApkInstaller.requestInstallPermission(activity, new UpdateExitCallback(activity));
    }
}
