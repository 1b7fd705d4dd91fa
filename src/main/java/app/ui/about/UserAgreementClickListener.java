/*
 * Click listener that opens WebViewActivity on the user agreement page.
 */
package app.ui.about;

import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.ui.activity.about.AboutActivity;
import com.rentabex.zalvalix.ui.activity.html.WebViewActivity;

/**
 * 打开用户协议页面
 */
public final class UserAgreementClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public UserAgreementClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        // The page address travels as the string extra "url", the same key the privacy policy
        // listener uses.
        intent.putExtra("url", "http://www.company-site.example/agreement.html");
        activity.startActivity(intent);
    }
}
