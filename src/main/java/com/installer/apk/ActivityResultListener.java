/*
 * Tells the ErrorListener when the screen it waited on returns any result other than RESULT_OK,
 * such as the user backing out of the installer; an OK result is ignored.
 */
package com.installer.apk;

import android.app.Activity;
import android.content.Intent;

import app.result.ResultCallback;

/**
 * 安装界面返回时，未完成安装则通知 ErrorListener
 */
public final class ActivityResultListener implements ResultCallback {
    public final ApkInstaller.ErrorListener errorListener;

    public ActivityResultListener(ApkInstaller.ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void onResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            errorListener.onDismiss();
        }
    }
}
