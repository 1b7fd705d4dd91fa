/*
 * Shows a web page in a WebView under a title bar. onCreate inflates the layout, checks that both
 * required views exist, and points the title bar's left button at a close listener. It then
 * configures the WebView settings and loads the "url" intent extra. A WebChromeClient copies each
 * page title the WebView reports into the title bar, so the header follows navigation. The binding
 * and url fields are set only on the success path; if a view is missing, onCreate throws before
 * setContentView is reached.
 */
package com.rentabex.zalvalix.ui.activity.html;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.WebPageBinding;
import app.webview.listener.WebViewCloseListener;
import com.jiawei.zalvalix.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class WebViewActivity extends AppCompatActivity {
    /**
     * Holds the root layout, title bar and WebView together; it is assigned only after both views
     * have been found.
     */
    public WebPageBinding binding;
    /**
     * Raw value of the "url" extra, or null when the intent carries none.
     */
    public String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar colour only takes effect when the window draws system bar backgrounds.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.app_main_btn_color));
        View root = getLayoutInflater().inflate(R.layout.activity_web_view, null, false);
        // Records which lookup failed. It starts at the title bar and switches to the web view id
        // only once the title bar is found, so the exception names the first view that is missing.
        int missingId = R.id.title_bar;
        TitleBar titleBar = root.findViewById(R.id.title_bar);
        if (titleBar != null) {
            WebView webView = root.findViewById(R.id.web_view);
            if (webView != null) {
                // The layout's root must be a LinearLayout; any other root type makes this cast
                // throw ClassCastException.
                LinearLayout layout = (LinearLayout) root;
                WebPageBinding pageBinding = new WebPageBinding(layout, titleBar, webView);
                setContentView(layout);
                binding = pageBinding;
                TitleBar bindingTitleBar = binding.titleBar;
                WebViewCloseListener closeListener = new WebViewCloseListener(this);
                bindingTitleBar.setLeftClickListener(closeListener);
                WebSettings settings = binding.webView.getSettings();
                settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                settings.setJavaScriptEnabled(true);
                // Wide viewport together with overview mode lets a page lay out at its own width
                // and then scale down to fit the screen.
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setSupportZoom(true);
                // Pinch zoom is on, but the next line hides the on-screen zoom buttons.
                settings.setBuiltInZoomControls(true);
                settings.setDisplayZoomControls(false);
                // This later call overrides the mode set above, so pages load from cache when
                // possible and otherwise from the network.
                settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                // Lets the WebView open file URLs as well as network ones.
                settings.setAllowFileAccess(true);
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                settings.setLoadsImagesAutomatically(true);
                settings.setDefaultTextEncodingName("utf-8");
                binding.webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        // Text after a newline or a tab is shown as the subtitle: "Help\nGuide"
                        // shows "Help" over "Guide", "Help\tGuide" shows them side by side.
                        WebViewActivity.this.binding.titleBar.setTitle(title);
                    }
                });
                // When the extra is absent, url stays null, nothing is loaded and the WebView
                // stays blank.
                String stringExtra = getIntent().getStringExtra("url");
                url = stringExtra;
                if (stringExtra != null) {
                    binding.webView.loadUrl(stringExtra);
                }
                return;
            }
            missingId = R.id.web_view;
        }
        // getResourceName gives the "package:type/entry" form, so the message names the exact
        // missing view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
