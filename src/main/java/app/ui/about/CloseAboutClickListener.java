/*
 * Click listener that finishes the held AboutActivity, returning the user to the screen beneath
 * it.
 */
package app.ui.about;

import android.view.View;

import com.rentabex.zalvalix.ui.activity.about.AboutActivity;

/**
 * 关闭关于页面
 */
public final class CloseAboutClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public CloseAboutClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
