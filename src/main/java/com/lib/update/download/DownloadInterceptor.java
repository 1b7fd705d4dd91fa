/*
 * An OkHttp interceptor that swaps the response body for one whose source counts bytes as they are
 * read and reports the running total to DownloadCallback.onProgress. Progress therefore arrives
 * only while the body is being consumed, as when DownloadResponse writes it to disk, and not when
 * the response first arrives.
 */
package com.lib.update.download;

import com.lib.update.DownloadCallback;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * 包装响应体，读取时报告下载进度
 */
public class DownloadInterceptor implements Interceptor {
    public final DownloadTask task;
    public final DownloadCallback callback;

    public DownloadInterceptor(DownloadTask task, DownloadCallback callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        final ResponseBody body = response.body();
        // contentLength is -1 when the server sends no length, and it is passed on unchanged.
        final long contentLength = body.contentLength();
        final BufferedSource source = Okio.buffer(new ForwardingSource(body.source()) {
            long read = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long count = super.read(sink, byteCount);
                // A count of -1 at the end of the stream is skipped so the total is not lowered.
                if (count > 0) {
                    read += count;
                    callback.onProgress(contentLength, read);
                }
                return count;
            }
        });
        return response.newBuilder().body(new ResponseBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() {
                return contentLength;
            }

            @Override
            public BufferedSource source() {
                return source;
            }
        }).build();
    }
}
