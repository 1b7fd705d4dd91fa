package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class FormBinding implements ViewBinding {
   public final HeaderBarBinding headerBar;
   public final TextView okText;
   public final EditText nameInput;
   public final LinearLayout rootView;
   public final EditText valueInput;
   public final EditText noteInput;

   /**
    * nameRow and valueRow are dropped; the three EditTexts must arrive as name, value, note, since
    * the compiler cannot tell them apart.
    */
   public FormBinding(LinearLayout root, EditText nameInput, EditText valueInput, EditText noteInput, LinearLayout nameRow, LinearLayout valueRow, HeaderBarBinding headerBar, TextView okText) {
      this.rootView = root;
      this.nameInput = nameInput;
      this.valueInput = valueInput;
      this.noteInput = noteInput;
      this.headerBar = headerBar;
      this.okText = okText;
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }
}
