/*
 * Click listener that hands a fixed Weibo user id to the held AboutActivity's openWeiboUser.
 */
package app.ui.about;

import android.view.View;

import com.rentabex.zalvalix.ui.activity.about.AboutActivity;

/**
 * 打开作者主页（微博客户端）
 */
public final class AuthorWeiboClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public AuthorWeiboClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openWeiboUser("1000000000");
    }
}
