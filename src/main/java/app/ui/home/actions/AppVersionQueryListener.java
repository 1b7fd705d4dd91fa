/*
 * Handles the Bmob query for the latest AppVersion. When a result has a version code above 1, the
 * force flag, version code and download URL are stored on the activity. A DownloadWindow with the
 * version name and description is then shown, unless the user already confirmed the prompt for
 * that same non-forced version. Errors and empty results are only logged.
 */
package app.ui.home.actions;

import android.view.Gravity;
import android.util.Log;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.data.bmob.AppVersion;
import com.rentabex.zalvalix.ui.activity.home.HomeActivity;
import app.ui.popup.DownloadWindow;
import app.floating.popup.PreferenceHolder;

/**
 * ClassName: AppVersionQueryListener
 *
 */
public final class AppVersionQueryListener extends QueryListener<AppVersion> {
    public final HomeActivity activity;

    public AppVersionQueryListener(HomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void done(AppVersion appVersion, BmobException e) {
        String logMsg;
        if (e == null) {
            if (appVersion != null) {
                Log.i(activity.logTag,
                    "查询到最新版本," + appVersion.getLatestVerName() + '_' + appVersion.getLatestVerCode());
                // The stored code is compared with the constant 1, so any code of 2 or more leads
                // to the prompt.
                if (appVersion.getLatestVerCode() > 1) {
                    Log.i(activity.logTag, "查询到新版本");
                    if (appVersion.getForceUpdate() == 1) {
                        // A value other than 1 leaves forceUpdate as it was.
                        activity.forceUpdate = true;
                    }
                    activity.newVersionCode = appVersion.getLatestVerCode();
                    String info = "版本号：" + appVersion.getLatestVerName()
                        + "\n版本内容：" + appVersion.getLatestVerDesc();
                    activity.downloadUrl = appVersion.getLatestVerUrl();
                    // This key matches the one UpdateDialogCallback.onConfirm writes; e.g. version
                    // 12 not forced gives DISCOVER_NEW_VERSION_TIPS_VISIBLE_12_0. The trailing
                    // flag keeps a forced release of the same code from being hidden by an earlier
                    // confirmation.
                    String settingKey = "DISCOVER_NEW_VERSION_TIPS_VISIBLE_" + activity.newVersionCode + '_'
                        + (activity.forceUpdate ? 1 : 0);
                    // Forced updates skip the saved flag and are always shown.
                    if (!activity.forceUpdate) {
                        if (PreferenceHolder.preferences.getBoolean(settingKey, false)) {
                            return;
                        }
                    }
                    activity.updatePopup = new DownloadWindow(activity,
                        activity.getString(R.string.Discover_new_version), info, activity.forceUpdate,
                        new UpdateDialogCallback(activity));
                    activity.updatePopup.showAtLocation(activity.binding.root, Gravity.CENTER, 0, 0);
                }
                // Returns whether or not a newer version was found, so only a missing result or an
                // exception reaches the error log.
                return;
            }
            logMsg = "查询AppVersion失败,查询无结果";
        } else {
            logMsg = "查询AppVersion失败," + e.getMessage();
        }
        Log.e(activity.logTag, logMsg);
    }
}
