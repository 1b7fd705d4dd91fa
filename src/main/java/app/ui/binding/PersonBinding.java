/*
 * Holds the views of a screen rooted in a ScrollView as final fields, so screen code reaches them
 * directly; getRoot returns that ScrollView.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.rentabex.zalvalix.ui.widget.XTextView;

/**
 * fragment_person 的视图绑定；cvSettings、llSettings、llSettingsOther 与 mcvAvatar 不保留
 */
public final class PersonBinding implements ViewBinding {
   public final ScrollView root;
   public final ImageView ivAvatar;
   public final ImageView ivLogout;
   public final LinearLayout llAbout;
   public final LinearLayout llAccountManagement;
   public final LinearLayout llFeedback;
   public final LinearLayout llSettingsZaldeRel;
   public final LinearLayout llSettingsFloatingFrame;
   public final LinearLayout llSettingsZalvalixMode;
   public final TextView tvEmail;
   /**
    * Typed as XTextView, so callers get that widget's own methods as well as TextView's.
    */
   public final XTextView tvUsername;

   /**
    * Arguments bind by position and eight of them are LinearLayouts, so swapping two, say llAbout
    * and llFeedback, still compiles but binds the wrong rows.
    */
   public PersonBinding(ScrollView root, MaterialCardView cvSettings, ImageView ivAvatar, ImageView ivLogout, LinearLayout llAbout, LinearLayout llAccountManagement, LinearLayout llFeedback, LinearLayout llSettings, LinearLayout llSettingsZaldeRel, LinearLayout llSettingsFloatingFrame, LinearLayout llSettingsOther, LinearLayout llSettingsZalvalixMode, RelativeLayout mcvAvatar, TextView tvEmail, XTextView tvUsername) {
      this.root = root;
      this.ivAvatar = ivAvatar;
      this.ivLogout = ivLogout;
      this.llAbout = llAbout;
      this.llAccountManagement = llAccountManagement;
      this.llFeedback = llFeedback;
      this.llSettingsZaldeRel = llSettingsZaldeRel;
      this.llSettingsFloatingFrame = llSettingsFloatingFrame;
      this.llSettingsZalvalixMode = llSettingsZalvalixMode;
      this.tvEmail = tvEmail;
      this.tvUsername = tvUsername;
   }

   /**
    * Returns the ScrollView, the view a caller attaches as the screen's content.
    */
   @Override
   public ScrollView getRoot() {
      return root;
   }
}
