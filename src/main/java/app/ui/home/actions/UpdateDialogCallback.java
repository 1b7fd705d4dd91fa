/*
 * Listener of the new-version popup. Confirming saves a flag that hides the prompt for this
 * version and force state. The other button checks for a download URL, then shows a non-cancelable
 * dialog that passes to AllowInstallClickListener for the permission check and download.
 */
package app.ui.home.actions;

import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import app.zalvalix.ui.ZalvalixUtils;
import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.home.HomeActivity;
import app.ui.popup.DownloadWindow;
import app.floating.popup.PreferenceHolder;

/**
 * ClassName: UpdateDialogCallback
 * 更新弹窗回调
 *
 */
public final class UpdateDialogCallback implements DownloadWindow.DownloadWindowListener {

    public final HomeActivity activity;

    public UpdateDialogCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The key must match the one AppVersionQueryListener reads before showing the popup; e.g.
        // code 12 forced gives DISCOVER_NEW_VERSION_TIPS_VISIBLE_12_1. For forced updates that
        // flag is never consulted.
        final String settingKey =
            "DISCOVER_NEW_VERSION_TIPS_VISIBLE_" + activity.newVersionCode + '_'
                + (activity.forceUpdate ? 1 : 0);
        SharedPreferences sharedPreferences = PreferenceHolder.preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(settingKey, true);
        edit.apply();
    }

    @Override
    public void onCancel() {
        // The URL comes from the version query; without it no download is tried and an error toast
        // is shown instead.
        if (activity.downloadUrl == null) {
            ZalvalixUtils.showTopToast(activity,
                activity.getString(R.string.Download_apk_error), R.drawable.icon_toast_error);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.Allow_install_app));
        builder.setMessage(activity.getString(R.string.Allow_install_app_prompt,
            activity.getString(com.umeng.umzid.R.string.app_name)));
        builder.setNegativeButton(activity.getString(R.string.Cancel), new CancelClickListener());
        builder.setPositiveButton(activity.getString(R.string.Next), new AllowInstallClickListener(activity));
        // Back presses and outside touches cannot close this dialog, so one of its two buttons
        // must be chosen.
        builder.setCancelable(false);
        builder.create().show();
    }
}
