/*
 * Keeps one static Context so code without its own Context can reach app resources; init must run
 * before getResources, which otherwise fails on the null context.
 */
package com.common.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 全局获取应用资源（上下文由 Application 设置）
 */
public final class ResourceUtils {
    private static Context context;

    private ResourceUtils() {
    }

    public static void init(Context applicationContext) {
        context = applicationContext;
    }

    public static Resources getResources() {
        return context.getResources();
    }
}
