/*
 * Holds a TitleBar above a WebView under a LinearLayout root; all three constructor arguments are
 * stored, and getRoot returns the root.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

import com.xuexiang.xui.widget.actionbar.TitleBar;
import androidx.viewbinding.ViewBinding;

public final class WebPageBinding implements ViewBinding {
   public final LinearLayout root;
   public final TitleBar titleBar;
   public final WebView webView;

   public WebPageBinding(LinearLayout root, TitleBar titleBar, WebView webView) {
      this.root = root;
      this.titleBar = titleBar;
      this.webView = webView;
   }

   @Override
   public LinearLayout getRoot() {
      return root;
   }
}
