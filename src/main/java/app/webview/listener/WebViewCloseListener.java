/*
 * Closes the web view screen when its close control is clicked, by finishing the WebViewActivity
 * held since construction.
 */
package app.webview.listener;

import android.view.View;

import com.rentabex.zalvalix.ui.activity.html.WebViewActivity;

public final class WebViewCloseListener implements View.OnClickListener {
    public final WebViewActivity activity;

    public WebViewCloseListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
