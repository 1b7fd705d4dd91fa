package app.ui.binding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class CheckPairBinding implements ViewBinding {
   public final CheckBox checkOne;
   public final CheckBox checkTwo;
   public final TextView hintText;
   public final RelativeLayout leftPanel;
   public final RelativeLayout rightPanel;
   public final HeaderBarBinding headerBar;
   public final LinearLayout root;

   /**
    * All seven arguments are stored. Both panels share a type, as do both check boxes, so the
    * compiler cannot catch swapped arguments.
    */
   public CheckPairBinding(LinearLayout root, RelativeLayout leftPanel, RelativeLayout rightPanel, CheckBox checkOne, CheckBox checkTwo, HeaderBarBinding headerBar, TextView hintText) {
      this.root = root;
      this.leftPanel = leftPanel;
      this.rightPanel = rightPanel;
      this.checkOne = checkOne;
      this.checkTwo = checkTwo;
      this.headerBar = headerBar;
      this.hintText = hintText;
   }

   @Override
   public LinearLayout getRoot() {
      return root;
   }
}
