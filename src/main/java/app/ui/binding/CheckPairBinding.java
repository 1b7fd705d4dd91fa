/*
 * Holds views for two selectable options, each a RelativeLayout card with its own check box, plus
 * a save label and a nested header bar, all set once in the constructor under a LinearLayout root.
 */
package app.ui.binding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class CheckPairBinding implements ViewBinding {
   public final CheckBox cueBoardCheck;
   public final CheckBox floatingFrameCheck;
   public final TextView saveText;
   public final RelativeLayout cueBoardCard;
   public final RelativeLayout floatingFrameCard;
   public final HeaderBarBinding headerBar;
   public final LinearLayout root;

   /**
    * Every argument is stored. The two cards share a type, and so do the two check boxes, so
    * swapping either pair compiles but binds the wrong option.
    */
   public CheckPairBinding(LinearLayout root, RelativeLayout cueBoardCard, RelativeLayout floatingFrameCard, CheckBox cueBoardCheck, CheckBox floatingFrameCheck, HeaderBarBinding headerBar, TextView saveText) {
      this.root = root;
      this.cueBoardCard = cueBoardCard;
      this.floatingFrameCard = floatingFrameCard;
      this.cueBoardCheck = cueBoardCheck;
      this.floatingFrameCheck = floatingFrameCheck;
      this.headerBar = headerBar;
      this.saveText = saveText;
   }

   @Override
   public LinearLayout getRoot() {
      return root;
   }
}
