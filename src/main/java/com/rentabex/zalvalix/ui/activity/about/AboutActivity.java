/*
 * Shows the about screen. initContent inflates the layout, verifies each required view and stores
 * an AboutBinding; onCreate then styles the status bar and toolbar, fills in version and contact
 * text and attaches click listeners. openWeiboUser opens a user profile through a deep link
 * limited to one client package, and shows an error toast when that package or a handler is
 * missing. onRequestPermissionsResult calls it once a request tagged with requestCode is granted.
 */
package com.rentabex.zalvalix.ui.activity.about;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.zalvalix.ui.ZalvalixUtils;
import app.zalvalix.main.binding.AboutBinding;
import app.ui.binding.HeaderBarBinding;
import app.ui.about.CloseAboutClickListener;
import app.ui.about.AuthorWeiboClickListener;
import app.ui.about.OpenQqChatClickListener;
import app.ui.about.PrivacyPolicyClickListener;
import app.ui.about.UserAgreementClickListener;
import app.ui.base.BindingActivity;

import com.jiawei.zalvalix.R;

/**
 * 功能:关于本APP
 */
public final class AboutActivity extends BindingActivity<AboutBinding> {

   /**
    * Tags permission requests so that onRequestPermissionsResult ignores results meant for other
    * requests.
    */
   public final int requestCode = 123;

   /**
    * missingId is set before each lookup, so the final exception names the first view the layout
    * lacks; content and binding are assigned only if every lookup succeeds.
    */
   @Override
   public void initContent() {
      View view = getLayoutInflater().inflate(R.layout.activity_about, null, false);
      // id of the first required view that is missing from the layout
      int missingId = R.id.ll_author_website;
      LinearLayout llAuthorWebsite = view.findViewById(R.id.ll_author_website);
      if (llAuthorWebsite != null) {
         missingId = R.id.ll_communication_group;
         LinearLayout llCommunicationGroup = view.findViewById(R.id.ll_communication_group);
         if (llCommunicationGroup != null) {
            missingId = R.id.toolbar;
            View toolbarView = view.findViewById(R.id.toolbar);
            if (toolbarView != null) {
               // The toolbar is an included layout, wrapped in its own HeaderBarBinding.
               HeaderBarBinding toolbar = HeaderBarBinding.bind(toolbarView);
               missingId = R.id.tv_app_version;
               TextView tvAppVersion = view.findViewById(R.id.tv_app_version);
               if (tvAppVersion != null) {
                  missingId = R.id.tv_author_website;
                  TextView tvAuthorWebsite = view.findViewById(R.id.tv_author_website);
                  if (tvAuthorWebsite != null) {
                     missingId = R.id.tv_communication_group;
                     TextView tvCommunicationGroup = view.findViewById(R.id.tv_communication_group);
                     if (tvCommunicationGroup != null) {
                        missingId = R.id.tv_internet_content_provider;
                        TextView tvInternetContentProvider = view.findViewById(R.id.tv_internet_content_provider);
                        if (tvInternetContentProvider != null) {
                           missingId = R.id.tv_privacy_policy;
                           TextView tvPrivacyPolicy = view.findViewById(R.id.tv_privacy_policy);
                           if (tvPrivacyPolicy != null) {
                              missingId = R.id.tv_user_agreement;
                              TextView tvUserAgreement = view.findViewById(R.id.tv_user_agreement);
                              if (tvUserAgreement != null) {
                                 // The inflated root must be a LinearLayout, or the cast throws
                                 // ClassCastException.
                                 LinearLayout root = (LinearLayout) view;
                                 AboutBinding aboutBinding = new AboutBinding(root, llAuthorWebsite, llCommunicationGroup, toolbar,
                                         tvAppVersion, tvAuthorWebsite, tvCommunicationGroup, tvInternetContentProvider,
                                         tvPrivacyPolicy, tvUserAgreement);
                                 setContentView(root);
                                 binding = aboutBinding;
                                 return;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

      super.onRequestPermissionsResult(requestCode,permissions,grantResults);

      if (requestCode == this.requestCode){

         // An empty grantResults array means the request was interrupted and is treated like a
         // denial; only the first result is checked.
         if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){

            openWeiboUser("1000000000");

         }else {

            ZalvalixUtils.showTopToast(this, getString(R.string.Request_permission_failed_prompt), -1);

         }
      }

   }

   /**
    * Any failure, whether from the package lookup or from the launch, ends in the error toast
    * instead of propagating.
    */
   public final void openWeiboUser(String uid) {
      try {
         // getPackageInfo throws NameNotFoundException when the package is not installed, which
         // lands in the catch below and shows the same toast.
         if (getPackageManager().getPackageInfo("com.sina.weibo",0)!=null){
            Uri uri = Uri.parse("sinaweibo://userinfo?uid=" + uid);

            // 创建 Intent 对象
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            // Restricting the intent to that package lets only that client handle the link; if it
            // cannot, startActivity throws ActivityNotFoundException, which is also caught below.
            intent.setPackage("com.sina.weibo");  // 指定包名，确保跳转到微博客户端

            // 启动活动
            startActivity(intent);
         }else {

            ZalvalixUtils.showTopToast(this, getString(R.string.Website_prompt), R.drawable.icon_toast_error);
         }

      } catch (Exception e) {

         ZalvalixUtils.showTopToast(this, getString(R.string.Website_prompt), R.drawable.icon_toast_error);

         Log.e("AboutActivity","openWeiboUser Exception:"+e.getMessage());
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The system-bar flag is needed for setStatusBarColor to take effect; the light-status-bar
      // flag then draws dark icons over the white bar.
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      getWindow().setStatusBarColor(getResources().getColor(R.color.white));
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      // binding must already be assigned at this point, and initContent is the only place that
      // sets it.
      binding.toolbar.header.setBackgroundColor(getResources().getColor(R.color.white));
      binding.toolbar.backIcon.setOnClickListener(new CloseAboutClickListener(this));
      binding.toolbar.titleText.setText(getString(R.string.About));
      binding.tvAppVersion.setText("1.0.0");
      binding.tvAuthorWebsite.setText("示例作者");
      binding.llAuthorWebsite.setOnClickListener(new AuthorWeiboClickListener(this));
      binding.tvCommunicationGroup.setText("100000000");
      binding.llCommunicationGroup.setOnClickListener(new OpenQqChatClickListener(this));
      binding.tvUserAgreement.setOnClickListener(new UserAgreementClickListener(this));
      binding.tvPrivacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(this));

      // The text is passed as the format argument of the Internet_content_provider string
      // resource.
      binding.tvInternetContentProvider.setText(getString(R.string.Internet_content_provider, "皖ICP备00000000号-1"));
   }

}
