package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class IconRowBinding implements b.x.a_2 {
   public final ImageView icon;
   public final RelativeLayout root;
   public final TextView titleText;

   /**
    * labelText and valueText are dropped; titleText is the last argument, after both of them.
    */
   public IconRowBinding(RelativeLayout root, ImageView icon, TextView labelText, TextView valueText, TextView titleText) {
      this.root = root;
      this.icon = icon;
      this.titleText = titleText;
   }

}
