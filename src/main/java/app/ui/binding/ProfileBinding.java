package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import androidx.viewbinding.ViewBinding;

public final class ProfileBinding implements ViewBinding {
   public final RadiusImageView avatar;
   public final RadiusImageView badge;
   public final TextView descText;
   public final RelativeLayout infoPanel;
   public final TextView nameText;
   public final RelativeLayout root;

   /**
    * avatarLayout is dropped. avatar and badge are both RadiusImageView, passed avatar first;
    * swapping them compiles but binds the wrong views.
    */
   public ProfileBinding(RelativeLayout root, RadiusImageView avatar, RadiusImageView badge, XUILinearLayout avatarLayout, RelativeLayout infoPanel, TextView nameText, TextView descText) {
      this.root = root;
      this.avatar = avatar;
      this.badge = badge;
      this.infoPanel = infoPanel;
      this.nameText = nameText;
      this.descText = descText;
   }

   @Override
   public RelativeLayout getRoot() {
      return root;
   }
}
