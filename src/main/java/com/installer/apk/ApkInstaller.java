/*
 * Holds the download, error and permission callback types, plus two steps of installing a package.
 * requestInstallPermission opens the system screen for installing unknown apps and routes its
 * result through a headless ResultFragment, which calls the lambda registered under a request
 * code. getInstallIntent wraps the file in a FileProvider content URI so the system installer can
 * read it.
 */
package com.installer.apk;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import java.io.File;

import app.result.ResultCallback;
import app.result.ResultFragment;

/**
 * 安装包的下载回调、安装权限申请与安装
 */
public final class ApkInstaller {
    public static final String TAG = "ApkInstaller";
    /** 应用的 FileProvider，见 AndroidManifest.xml */
    public static final String AUTHORITY = "com.example.zalvalix.fileprovider";

    private ApkInstaller() {
    }

    /** 安装包下载过程的回调 */
    public interface DownloadListener {
        void onStart();

        void onComplete(String apkSavePath);

        void onError(Exception e);

        void onCancel();

        void onProgress(long contentLength, long progress);
    }

    /** 安装界面没有完成安装时的回调 */
    public interface ErrorListener {
        void onDismiss();
    }

    /** 允许安装未知来源应用的权限申请结果 */
    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    /**
     * Opens the system page that lets this app install packages, and reports whether the user
     * allowed it on return.
     */
    public static void requestInstallPermission(final Activity activity, final PermissionCallback callback) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName()));
        FragmentManager fragmentManager = activity.getFragmentManager();
        // Reuses the dispatcher fragment from an earlier request when one is attached, so repeated
        // calls do not add more fragments.
        ResultFragment resultFragment = (ResultFragment) fragmentManager.findFragmentByTag("on_act_result_event_dispatcher");
        if (resultFragment == null) {
            resultFragment = new ResultFragment();
            fragmentManager.beginTransaction().add(resultFragment, "on_act_result_event_dispatcher").commitAllowingStateLoss();
            // Runs the add at once so the fragment is attached before startActivityForResult is
            // called on it below.
            fragmentManager.executePendingTransactions();
        }
        ResultCallback resultCallback = (resultCode, data) -> {
            // The settings screen's result code is ignored and the permission is checked directly.
            // Below API 26 canRequestPackageInstalls does not exist, so the permission counts as
            // granted.
            if (Build.VERSION.SDK_INT < 26 || activity.getPackageManager().canRequestPackageInstalls()) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        };
        // The mask keeps the request code between 0 and 65535; for example, a hash of 0x12345678
        // gives 0x5678.
        int requestCode = resultCallback.hashCode() & 0xFFFF;
        resultFragment.callbacks.put(requestCode, resultCallback);
        resultFragment.startActivityForResult(intent, requestCode);
    }

    /** The system installer for the package at path, shared through the app's FileProvider. */
    public static Intent getInstallIntent(Context context, String path) {
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Without this flag the installer would not be allowed to open the content URI of the
        // app's own file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
