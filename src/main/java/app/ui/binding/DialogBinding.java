/*
 * Holds a title input, a content input, an entered-text label, a save label and a nested header
 * bar under a LinearLayout root.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class DialogBinding implements ViewBinding {
   public final TextView saveText;
   public final HeaderBarBinding headerBar;
   public final TextView enteredText;
   public final EditText contentInput;
   public final LinearLayout root;
   public final EditText titleInput;

   /**
    * All six arguments are stored. contentInput comes before titleInput and both are EditTexts, so
    * only their position keeps them apart.
    */
   public DialogBinding(LinearLayout root, EditText contentInput, EditText titleInput, HeaderBarBinding headerBar, TextView enteredText, TextView saveText) {
      this.root = root;
      this.contentInput = contentInput;
      this.titleInput = titleInput;
      this.headerBar = headerBar;
      this.enteredText = enteredText;
      this.saveText = saveText;
   }

   @Override
   public LinearLayout getRoot() {
      return root;
   }
}
