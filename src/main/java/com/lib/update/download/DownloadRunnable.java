/*
 * Only announces the start: it sets ApkDownloader.isRunning and posts onStart to the main thread,
 * without fetching anything.
 */
package com.lib.update.download;

import com.lib.update.DownloadCallback;

/**
 * 通知下载开始
 */
public class DownloadRunnable implements Runnable {
    public final DownloadTask task;
    public final DownloadCallback callback;

    public DownloadRunnable(DownloadTask task, DownloadCallback callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onStart();
    }
}
