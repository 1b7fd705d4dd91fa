/*
 * Runs once per process, before any activity or service starts. It sets the shared preferences,
 * gives ResourceUtils the application context and initializes Bmob and LitePal, so all of these
 * are ready before their first use elsewhere.
 */
package com.rentabex.zalvalix;

import android.app.Application;
import android.content.Context;

import app.floating.popup.PreferenceHolder;
import cn.bmob.v3.Bmob;

import com.common.utils.ResourceUtils;

import org.litepal.LitePal;

/**
 * 应用入口：初始化 SharedPreferences、全局资源、后端与本地数据库
 */
public class ZalvalixApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceHolder.preferences = getSharedPreferences("zalvalix", Context.MODE_PRIVATE);
        ResourceUtils.init(this);
        Bmob.initialize(this);
        LitePal.initialize(this);
    }
}
