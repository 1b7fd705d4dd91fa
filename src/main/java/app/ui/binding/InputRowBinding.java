package app.ui.binding;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class InputRowBinding implements ViewBinding {
   public final TextView actionText;
   public final EditText input;
   public final RelativeLayout root;
   public final TextView subtitleText;
   public final TextView titleText;

   /**
    * Stores all five views; titleText, subtitleText and actionText share a type, so their order is
    * not checked.
    */
   public InputRowBinding(RelativeLayout root, TextView titleText, TextView subtitleText, EditText input, TextView actionText) {
      this.root = root;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.input = input;
      this.actionText = actionText;
   }

   @Override
   public RelativeLayout getRoot() {
      return root;
   }
}
