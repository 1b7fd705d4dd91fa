package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ListHeaderBinding implements ViewBinding {
   public final RelativeLayout header;
   public final HeaderBarBinding headerBar;
   public final LinearLayout root;
   public final TextView titleText;

   /**
    * Every argument is stored; headerBar is a nested binding rather than a view.
    */
   public ListHeaderBinding(LinearLayout root, RelativeLayout header, HeaderBarBinding headerBar, TextView titleText) {
      this.root = root;
      this.header = header;
      this.headerBar = headerBar;
      this.titleText = titleText;
   }

   @Override
   public LinearLayout getRoot() {
      return root;
   }
}
