/*
 * Click listener that opens WebViewActivity on the privacy policy page.
 */
package app.ui.about;

import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.ui.activity.about.AboutActivity;
import com.rentabex.zalvalix.ui.activity.html.WebViewActivity;

/**
 * 打开隐私政策页面
 */
public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public PrivacyPolicyClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        // The page address travels as the string extra "url", the same key the user agreement
        // listener uses.
        intent.putExtra("url", "http://www.company-site.example/privacy.html");
        activity.startActivity(intent);
    }
}
