/*
 * Handles the OkHttp result of one download. A successful response is streamed into the file at
 * path, then the call is removed from DownloadTask.calls under its tag and the callback reports
 * completion. A non-2xx code or a write error goes through onFailure, which reports a cancelled
 * call as a cancel and anything else as an error.
 */
package com.lib.update.download;

import com.lib.update.DownloadCallback;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * 把下载的内容写入 path，完成、失败或取消时通知回调
 */
public class DownloadResponse implements Callback {
    public final DownloadTask task;
    public final DownloadCallback callback;
    public final String path;

    public DownloadResponse(DownloadTask task, DownloadCallback callback, String path) {
        this.task = task;
        this.callback = callback;
        this.path = path;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        DownloadTask.calls.remove(task.info.tag);
        if (call.isCanceled()) {
            callback.onCancel();
        } else {
            callback.onError(e);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (!response.isSuccessful()) {
                // isSuccessful means a 2xx code; a 404, for example, becomes an IOException with
                // the message HTTP 404 and goes to onFailure.
                throw new IOException("HTTP " + response.code());
            }
            try (BufferedSink sink = Okio.buffer(Okio.sink(new File(path)))) {
                sink.writeAll(response.body().source());
            }
            DownloadTask.calls.remove(task.info.tag);
            callback.onComplete(path);
        } catch (IOException e) {
            onFailure(call, e);
        } finally {
            response.close();
        }
    }
}
