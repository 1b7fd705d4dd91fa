package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class EditFieldsBinding implements ViewBinding {
   public final LinearLayout buttons;
   public final TextView cancelText;
   public final EditText nameInput;
   public final EditText noteInput;
   public final TextView okText;
   public final LinearLayout root;
   public final EditText valueInput;

   /**
    * All seven views are kept. The three EditText inputs share a type, so passing them out of
    * order compiles but binds the wrong fields.
    */
   public EditFieldsBinding(LinearLayout root, EditText nameInput, EditText valueInput, EditText noteInput, LinearLayout buttons, TextView okText, TextView cancelText) {
      this.root = root;
      this.nameInput = nameInput;
      this.valueInput = valueInput;
      this.noteInput = noteInput;
      this.buttons = buttons;
      this.okText = okText;
      this.cancelText = cancelText;
   }

   @Override
   public LinearLayout getRoot() {
      return root;
   }
}
