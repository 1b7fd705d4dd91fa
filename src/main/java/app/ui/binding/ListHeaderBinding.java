/*
 * Holds a modify-password row, a delete-account label and a nested header bar under a LinearLayout
 * root.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ListHeaderBinding implements ViewBinding {
   public final RelativeLayout modifyPasswordRow;
   public final HeaderBarBinding headerBar;
   public final LinearLayout root;
   public final TextView deleteAccountText;

   /**
    * All four arguments are stored. Their types all differ, so a call with the arguments out of
    * order fails to compile.
    */
   public ListHeaderBinding(LinearLayout root, RelativeLayout modifyPasswordRow, HeaderBarBinding headerBar, TextView deleteAccountText) {
      this.root = root;
      this.modifyPasswordRow = modifyPasswordRow;
      this.headerBar = headerBar;
      this.deleteAccountText = deleteAccountText;
   }

   @Override
   public LinearLayout getRoot() {
      return root;
   }
}
