/*
 * Holds a check box and a nested header bar under a LinearLayout root, with the same shape as
 * CheckItemAltBinding.
 */
package app.ui.binding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class CheckItemBinding implements ViewBinding {
   public final CheckBox checkBox;
   public final HeaderBarBinding headerBar;
   public final LinearLayout root;

   /**
    * The text view is accepted but not stored; only root, checkBox and headerBar are reachable.
    */
   public CheckItemBinding(LinearLayout root, CheckBox checkBox, HeaderBarBinding headerBar, TextView text) {
      this.root = root;
      this.checkBox = checkBox;
      this.headerBar = headerBar;
   }

   @Override
   public LinearLayout getRoot() {
      return root;
   }
}
