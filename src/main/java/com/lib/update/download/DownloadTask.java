/*
 * Shared download state. calls holds each request's Call under its tag class until
 * DownloadResponse removes it, and a second put for the same class replaces the first. handler
 * posts callbacks to the main thread.
 */
package com.lib.update.download;

import android.os.Handler;
import android.os.Looper;

import com.lib.update.DownloadCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 一次下载：下载信息 info；进行中的请求按发起者的类保存在 calls 中，回调经 handler 回到主线程
 */
public class DownloadTask {
    public static Map<Class<?>, Call> calls = new HashMap<>();
    public static DownloadTask instance;
    public static Handler handler = new Handler(Looper.getMainLooper());

    public final Info info = new Info();

    public static class Info {
        public String path;
        public String url;
        public Class<?> tag;
        public DownloadCallback callback;
    }
}
