/*
 * Holds a check box and a nested header bar under a LinearLayout root, set once by the constructor
 * and returned through getRoot.
 */
package app.ui.binding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class CheckItemAltBinding implements ViewBinding {
   public final CheckBox checkBox;
   public final HeaderBarBinding headerBar;
   public final LinearLayout root;

   /**
    * The text view is accepted but not stored, so this binding cannot reach it.
    */
   public CheckItemAltBinding(LinearLayout root, CheckBox checkBox, HeaderBarBinding headerBar, TextView text) {
      this.root = root;
      this.checkBox = checkBox;
      this.headerBar = headerBar;
   }

   @Override
   public LinearLayout getRoot() {
      return root;
   }
}
