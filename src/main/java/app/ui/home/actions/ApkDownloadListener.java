/*
 * Follows the update download through its lifecycle and shows it in the activity's update popup.
 * Progress is shown as a percentage, and an error re-enables the button with an error label. On
 * completion the popup is marked done and the cached APK is made accessible. The system installer
 * is then started through a headless ResultFragment, so its result reaches an
 * ActivityResultListener wired to ApkInstallErrorListener.
 */
package app.ui.home.actions;

import android.app.FragmentManager;
import android.content.Intent;
import android.util.Log;

import app.zalvalix.ui.ZalvalixUtils;
import com.installer.apk.ActivityResultListener;
import com.installer.apk.ApkInstaller;
import app.result.ResultFragment;
import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.home.HomeActivity;
import app.ui.popup.DownloadCancelButtonListener;
import app.ui.popup.DownloadWindow;

import java.io.File;

/**
 * ClassName: ApkDownloadListener
 *
 */
public final class ApkDownloadListener implements ApkInstaller.DownloadListener {

    public final HomeActivity activity;

    public ApkDownloadListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        Log.i(activity.logTag, "开始下载安装包");
    }

    @Override
    public void onComplete(String apkSavePath) {
        Log.i(activity.logTag, "安装包下载完成");
        DownloadWindow updatePopup = activity.updatePopup;
        if (updatePopup != null) {
            updatePopup.setProgress(true, 100, activity.getString(R.string.Apk_download_complete));
            updatePopup.binding.actionButton.setText(activity.getString(R.string.Download_complete));
            updatePopup.binding.actionButton.setEnabled(true);
            ApkDownloadPopupCallback popupCallback = new ApkDownloadPopupCallback(activity);
            // The button now goes to a listener built from ApkDownloadPopupCallback, whose
            // onCancel dismisses the popup.
            updatePopup.binding.actionButton.setOnClickListener(new DownloadCancelButtonListener(popupCallback));
        }
        // The installer is pointed at update.apk inside the cache directory that ZalvalixUtils
        // reports.
        String apkPath = ZalvalixUtils.getCachePath(activity) + "/update.apk";
        ApkInstallErrorListener errorListener = new ApkInstallErrorListener(activity);
        try {
            ZalvalixUtils.makeWorldAccessible(new File(apkPath));
            Intent intent = ApkInstaller.getInstallIntent(activity, apkPath);
            // 借助无界面Fragment启动安装界面并接收结果
            FragmentManager fragmentManager = activity.getFragmentManager();
            // Looking up the fragment by tag first lets later completions reuse one result
            // dispatcher instead of adding another.
            ResultFragment resultFragment =
                (ResultFragment) fragmentManager.findFragmentByTag("on_act_result_event_dispatcher");
            if (resultFragment == null) {
                resultFragment = new ResultFragment();
                fragmentManager.beginTransaction().add(resultFragment, "on_act_result_event_dispatcher")
                    .commitAllowingStateLoss();
                // Runs the commit now so the new fragment is attached before
                // startActivityForResult is called on it below.
                fragmentManager.executePendingTransactions();
            }
            ActivityResultListener resultListener = new ActivityResultListener(errorListener);
            // The listener's hash code serves as both its key in callbacks and the request code,
            // so the returning result can be matched to this listener.
            resultFragment.callbacks.put(resultListener.hashCode(), resultListener);
            resultFragment.startActivityForResult(intent, resultListener.hashCode());
        } catch (Exception e) {
            errorListener.logError(e);
        }
    }

    @Override
    public void onError(Exception e) {
        Log.e(activity.logTag, "下载安装包异常：" + e.getMessage());
        // The button gets back its first action, so the download can be tried again.
        DownloadWindow updatePopup = activity.updatePopup;
        if (updatePopup != null) {
            updatePopup.binding.actionButton.setText(activity.getString(R.string.Download_apk_error));
            updatePopup.binding.actionButton.setEnabled(true);
        }
    }

    @Override
    public void onCancel() {
        Log.i(activity.logTag, "安装包下载取消");
    }

    @Override
    public void onProgress(long contentLength, long progress) {
        Log.i(activity.logTag, "安装包下载中：" + progress + '/' + contentLength);
        // Multiplying before dividing keeps partial progress from rounding down to 0; e.g. 512 of
        // 2048 bytes gives 51200 / 2048 = 25 percent.
        long progressPercent = (progress * 100) / contentLength;
        if (contentLength == progress) {
            progressPercent = 100;
        }
        DownloadWindow updatePopup = activity.updatePopup;
        if (updatePopup != null) {
            // The percentage stays between 0 and 100 while progress does not exceed contentLength,
            // so the cast to int keeps its value.
            updatePopup.setProgress(true, (int) progressPercent, activity.getString(R.string.Apk_downloading));
        }
    }
}
