package app.ui.binding;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class InputRowBinding implements ViewBinding {
   public final TextView titleText;
   public final EditText input;
   public final RelativeLayout root;
   public final TextView disagreeButton;
   public final TextView agreeButton;

   /**
    * Stores all five views; agreeButton, disagreeButton and titleText share a type, so their order
    * is not checked.
    */
   public InputRowBinding(RelativeLayout root, TextView agreeButton, TextView disagreeButton, EditText input, TextView titleText) {
      this.root = root;
      this.agreeButton = agreeButton;
      this.disagreeButton = disagreeButton;
      this.input = input;
      this.titleText = titleText;
   }

   @Override
   public RelativeLayout getRoot() {
      return root;
   }
}
