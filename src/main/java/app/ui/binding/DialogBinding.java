package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class DialogBinding implements ViewBinding {
   public final TextView cancelText;
   public final HeaderBarBinding headerBar;
   public final TextView okText;
   public final EditText nameInput;
   public final LinearLayout root;
   public final EditText valueInput;

   /**
    * All six arguments are stored; unlike EditFieldsBinding there is no note input, and headerBar
    * sits between inputs and buttons.
    */
   public DialogBinding(LinearLayout root, EditText nameInput, EditText valueInput, HeaderBarBinding headerBar, TextView okText, TextView cancelText) {
      this.root = root;
      this.nameInput = nameInput;
      this.valueInput = valueInput;
      this.headerBar = headerBar;
      this.okText = okText;
      this.cancelText = cancelText;
   }

   @Override
   public LinearLayout getRoot() {
      return root;
   }
}
