package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class SimpleFormBinding implements ViewBinding {
   public final HeaderBarBinding headerBar;
   public final TextView okText;
   public final EditText nameInput;
   public final LinearLayout root;
   public final EditText valueInput;

   /**
    * FormBinding without the note input; nameRow and valueRow are likewise accepted but not
    * stored.
    */
   public SimpleFormBinding(LinearLayout root, EditText nameInput, EditText valueInput, LinearLayout nameRow, LinearLayout valueRow, HeaderBarBinding headerBar, TextView okText) {
      this.root = root;
      this.nameInput = nameInput;
      this.valueInput = valueInput;
      this.headerBar = headerBar;
      this.okText = okText;
   }

   @Override
   public LinearLayout getRoot() {
      return root;
   }
}
