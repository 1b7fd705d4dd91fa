/*
 * Shows the splash layout and starts a background thread running SplashDelayRunnable. Messages
 * sent to the main-looper Handler are processed on the UI thread by SplashHandlerCallback.
 */
package com.rentabex.zalvalix.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.annotation.ThemeConfig;
import app.ui.splash.SplashDelayRunnable;
import app.ui.splash.SplashHandlerCallback;
import app.ui.base.ThemedActivity;

import com.jiawei.zalvalix.R;

/**
 * 功能:启动页面
 */
@ThemeConfig(useImmersionBar = true)
public final class SplashActivity extends ThemedActivity {

   public Handler handler;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_splash);

      handler = new Handler(Looper.getMainLooper(),new SplashHandlerCallback(this));

      Thread thread = new Thread(new SplashDelayRunnable(this));

      thread.start();
   }

   @Override
   public void onDestroy() {
      // Drops pending messages and callbacks so that none reach the callback after the activity is
      // destroyed.
      handler.removeCallbacksAndMessages(null);
      super.onDestroy();
   }
}
