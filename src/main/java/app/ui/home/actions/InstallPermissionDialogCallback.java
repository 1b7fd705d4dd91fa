/*
 * Permission callback used from the install prompt. On grant it starts the update download through
 * HomeActivity.downloadUpdate. On denial it shows a dialog whose settings button asks again via
 * InstallPermissionClickListener.
 */
package app.ui.home.actions;

import androidx.appcompat.app.AlertDialog;

import com.installer.apk.ApkInstaller;
import com.rentabex.zalvalix.ui.activity.home.HomeActivity;

/**
 * ClassName: InstallPermissionDialogCallback
 *
 */
public final class InstallPermissionDialogCallback implements ApkInstaller.PermissionCallback {
    public final HomeActivity activity;

    public InstallPermissionDialogCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        HomeActivity.downloadUpdate(activity);
    }

    @Override
    public void onDenied() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("温馨提示");
        builder.setMessage("必须授权才能安装APK，请设置允许安装");
        // With a null listener the cancel button simply closes the dialog.
        builder.setNegativeButton("取消", null);
        InstallPermissionClickListener dialogInterface = new InstallPermissionClickListener(activity);
        builder.setPositiveButton("设置", dialogInterface);
        builder.create().show();
    }
}
