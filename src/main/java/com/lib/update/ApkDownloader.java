/*
 * Shared state for an APK download. The static listener must be set before a download starts,
 * because DownloadCallback calls it directly.
 */
package com.lib.update;

import android.content.Context;

import com.installer.apk.ApkInstaller;

/**
 * 安装包下载器：下载地址 url 与保存路径 path；全局的上下文、实例、回调与是否正在下载
 */
public class ApkDownloader {
    public static Context context;
    public static ApkDownloader instance;
    public static ApkInstaller.DownloadListener listener;
    public static boolean isRunning = false;

    public String url;
    public String path;
}
