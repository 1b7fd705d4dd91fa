/*
 * Permission callback for the second install-permission request. A grant starts the update
 * download through HomeActivity.downloadUpdate, and a denial only shows a short toast.
 */
package app.ui.home.actions;

import android.widget.Toast;

import com.installer.apk.ApkInstaller;
import com.rentabex.zalvalix.ui.activity.home.HomeActivity;

/**
 * ClassName: UpdateExitCallback
 *
 */
public final class UpdateExitCallback implements ApkInstaller.PermissionCallback {
    public final HomeActivity activity;

    public UpdateExitCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        HomeActivity.downloadUpdate(activity);
    }

    @Override
    public void onDenied() {
        Toast.makeText(activity, "没有权限无法更新，马上退出App", Toast.LENGTH_SHORT).show();
    }
}
