/*
 * Error side of the installer flow. logError writes a failed install attempt to the activity's
 * log, and onDismiss closes the update popup if one exists.
 */
package app.ui.home.actions;

import android.util.Log;
import android.widget.PopupWindow;

import com.installer.apk.ApkInstaller;
import com.rentabex.zalvalix.ui.activity.home.HomeActivity;

/**
 * ClassName: ApkInstallErrorListener
 *
 */
public final class ApkInstallErrorListener implements ApkInstaller.ErrorListener {

    public final HomeActivity activity;

    public ApkInstallErrorListener(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Called by ApkDownloadListener when building or launching the install intent throws.
     */
    public void logError(Exception e) {
        Log.e(activity.logTag, "安装安装包异常：" + e.getMessage());
    }

    @Override
    public void onDismiss() {
        PopupWindow updatePopup = activity.updatePopup;
        if (updatePopup != null) {
            updatePopup.dismiss();
        }
    }
}
