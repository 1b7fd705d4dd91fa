/*
 * Forwards each download event to ApkDownloader.listener by posting it to DownloadTask.handler on
 * the main looper, so network threads may call these methods. isRunning becomes true on start and
 * false on complete, error or cancel.
 */
package com.lib.update;

import com.lib.update.download.DownloadTask;

/**
 * 把下载过程转交给 ApkDownloader.listener（在主线程），并维护 ApkDownloader.isRunning
 */
public class DownloadCallback {
    public final ApkDownloader downloader;

    public DownloadCallback(ApkDownloader downloader) {
        this.downloader = downloader;
    }

    public void onStart() {
        ApkDownloader.isRunning = true;
        // isRunning changes at once on the calling thread, while the listener runs later on the
        // main thread.
        DownloadTask.handler.post(() -> ApkDownloader.listener.onStart());
    }

    public void onProgress(long contentLength, long progress) {
        DownloadTask.handler.post(() -> ApkDownloader.listener.onProgress(contentLength, progress));
    }

    public void onComplete(String path) {
        ApkDownloader.isRunning = false;
        DownloadTask.handler.post(() -> ApkDownloader.listener.onComplete(path));
    }

    public void onError(Exception e) {
        ApkDownloader.isRunning = false;
        DownloadTask.handler.post(() -> ApkDownloader.listener.onError(e));
    }

    public void onCancel() {
        ApkDownloader.isRunning = false;
        DownloadTask.handler.post(() -> ApkDownloader.listener.onCancel());
    }
}
