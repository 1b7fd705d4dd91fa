/*
 * Holds the about screen's views as final fields, including the nested HeaderBarBinding for its
 * toolbar; getRoot returns the outer LinearLayout.
 */
package app.zalvalix.main.binding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.HeaderBarBinding;

/**
 * activity_about 的视图绑定
 */
public final class AboutBinding implements ViewBinding {
   public final LinearLayout root;
   public final LinearLayout llAuthorWebsite;
   public final LinearLayout llCommunicationGroup;
   public final HeaderBarBinding toolbar;
   public final TextView tvAppVersion;
   public final TextView tvAuthorWebsite;
   public final TextView tvCommunicationGroup;
   public final TextView tvInternetContentProvider;
   public final TextView tvPrivacyPolicy;
   public final TextView tvUserAgreement;

   /**
    * Views bind by position and six of them are TextViews, so the argument order must follow the
    * field order or text lands in the wrong view.
    */
   public AboutBinding(LinearLayout root, LinearLayout llAuthorWebsite, LinearLayout llCommunicationGroup, HeaderBarBinding toolbar, TextView tvAppVersion, TextView tvAuthorWebsite, TextView tvCommunicationGroup, TextView tvInternetContentProvider, TextView tvPrivacyPolicy, TextView tvUserAgreement) {
      this.root = root;
      this.llAuthorWebsite = llAuthorWebsite;
      this.llCommunicationGroup = llCommunicationGroup;
      this.toolbar = toolbar;
      this.tvAppVersion = tvAppVersion;
      this.tvAuthorWebsite = tvAuthorWebsite;
      // OpenQqChatClickListener reads this view's text as the QQ group number, so its content
      // decides which group that link opens.
      this.tvCommunicationGroup = tvCommunicationGroup;
      this.tvInternetContentProvider = tvInternetContentProvider;
      this.tvPrivacyPolicy = tvPrivacyPolicy;
      this.tvUserAgreement = tvUserAgreement;
   }

   @Override
   public LinearLayout getRoot() {
      return root;
   }
}
