package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class IconTitleBinding implements ViewBinding {
   public final ImageView icon;
   public final RelativeLayout root;
   public final TextView titleText;

   /**
    * Only the first TextView, titleText, is kept; the trailing text argument is dropped.
    */
   public IconTitleBinding(RelativeLayout root, ImageView icon, TextView titleText, TextView text) {
      this.root = root;
      this.icon = icon;
      this.titleText = titleText;
   }

   @Override
   public RelativeLayout getRoot() {
      return root;
   }
}
