/*
 * Clickable text span that opens WebViewActivity with the privacy page address in the "url" extra,
 * and draws its text underlined in the dodger_blue colour. PrivacyWindow attaches it over the
 * privacy-policy words of its consent text.
 */
package app.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.html.WebViewActivity;

public class PrivacyLinkSpan extends ClickableSpan {
    public final Context context;

    public PrivacyLinkSpan(PrivacyWindow window, Context context) {
        super();
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        // The click casts context to Activity to start the page, so this span needs an Activity
        // context.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", "http://www.company-site.example/privacy.html");
        ((Activity) context).startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setColor(context.getColor(R.color.dodger_blue));
    }
}
