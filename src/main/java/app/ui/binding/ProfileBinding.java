/*
 * Holds a profile header under a RelativeLayout root: a round avatar over a round top background
 * image, an info block, and labels for email and user status.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import androidx.viewbinding.ViewBinding;

public final class ProfileBinding implements ViewBinding {
   public final RadiusImageView avatar;
   public final RadiusImageView topBackground;
   public final TextView userStatusText;
   public final RelativeLayout mineInfo;
   /**
    * emailText and userStatusText are both TextViews, taken in that order after mineInfo, so
    * swapping them also compiles but shows the wrong text.
    */
   public final TextView emailText;
   public final RelativeLayout root;

   /**
    * avatarLayout is dropped. avatar and topBackground are both RadiusImageView, passed avatar
    * first; swapping them compiles but binds the wrong views.
    */
   public ProfileBinding(RelativeLayout root, RadiusImageView avatar, RadiusImageView topBackground, XUILinearLayout avatarLayout, RelativeLayout mineInfo, TextView emailText, TextView userStatusText) {
      this.root = root;
      this.avatar = avatar;
      this.topBackground = topBackground;
      this.mineInfo = mineInfo;
      this.emailText = emailText;
      this.userStatusText = userStatusText;
   }

   @Override
   public RelativeLayout getRoot() {
      return root;
   }
}
