package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class IconTitleBinding implements b.x.a_2 {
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

}
