/*
 * Handles the splash message. If the PRIVACY_AGREED flag is saved it goes on at once; otherwise it
 * shows PrivacyWindow with itself as listener and waits for onAgree or onDisagree. onAgree saves
 * the flag, opens HomeActivity or LogRegActivity depending on login state, and finishes the
 * splash.
 */
package app.ui.splash;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;

import app.floating.popup.PreferenceHolder;
import app.ui.popup.PrivacyWindow;
import cn.bmob.v3.BmobUser;

import com.rentabex.zalvalix.ui.activity.SplashActivity;
import com.rentabex.zalvalix.ui.activity.home.HomeActivity;
import com.rentabex.zalvalix.ui.activity.login.LogRegActivity;

/**
 * 首次启动先弹出隐私协议，同意后进入首页（已登录）或登录注册页
 */
public final class SplashHandlerCallback implements Handler.Callback, PrivacyWindow.PrivacyWindowListener {
    public static final String PRIVACY_AGREED = "PRIVACY_AGREED";
    public final SplashActivity activity;

    public SplashHandlerCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Any message takes this path, because message.what is not checked.
        if (PreferenceHolder.preferences.getBoolean(PRIVACY_AGREED, false)) {
            onAgree();
        } else {
            // Shown centred over the decor view; control returns here at once, and the outcome
            // arrives through the listener methods.
            new PrivacyWindow(this.activity, this).showAtLocation(this.activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
        return true;
    }

    @Override
    public void onAgree() {
        // Saved before navigating, so the next launch skips the popup; calling onAgree again
        // rewrites the same true value.
        PreferenceHolder.preferences.edit().putBoolean(PRIVACY_AGREED, true).apply();
        Class<?> next = BmobUser.isLogin() ? HomeActivity.class : LogRegActivity.class;
        this.activity.startActivity(new Intent(this.activity, next));
        // Finishing removes the splash from the back stack, so Back does not return to it.
        this.activity.finish();
    }

    @Override
    public void onDisagree() {
        // Nothing is saved, so the popup appears again on the next launch.
        this.activity.finish();
    }
}
