package app.ui.binding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CheckItemAltBinding implements b.x.a_2 {
   public final CheckBox checkBox;
   public final HeaderBarBinding headerBar;
   public final LinearLayout root;

   /**
    * Same shape as CheckItemBinding; the text argument is likewise dropped.
    */
   public CheckItemAltBinding(LinearLayout root, CheckBox checkBox, HeaderBarBinding headerBar, TextView text) {
      this.root = root;
      this.checkBox = checkBox;
      this.headerBar = headerBar;
   }

}
