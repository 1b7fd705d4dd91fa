package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class IconRowBinding implements ViewBinding {
   public final ImageView icon;
   public final RelativeLayout root;
   public final TextView urgeText;

   /**
    * labelText and valueText are dropped; urgeText is the last argument, after both of them.
    */
   public IconRowBinding(RelativeLayout root, ImageView icon, TextView labelText, TextView valueText, TextView urgeText) {
      this.root = root;
      this.icon = icon;
      this.urgeText = urgeText;
   }

   @Override
   public RelativeLayout getRoot() {
      return root;
   }
}
