/*
 * Holds email and username inputs, a retrieve-password label and a nested header bar under a
 * LinearLayout root.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class SimpleFormBinding implements ViewBinding {
   public final HeaderBarBinding headerBar;
   public final TextView retrievePasswordText;
   /**
    * emailInput and usernameInput are both EditTexts passed email first, so a swap compiles but
    * binds the wrong input.
    */
   public final EditText emailInput;
   public final LinearLayout root;
   public final EditText usernameInput;

   /**
    * Two inputs and a button; emailRow and usernameRow are accepted but not stored.
    */
   public SimpleFormBinding(LinearLayout root, EditText emailInput, EditText usernameInput, LinearLayout emailRow, LinearLayout usernameRow, HeaderBarBinding headerBar, TextView retrievePasswordText) {
      this.root = root;
      this.emailInput = emailInput;
      this.usernameInput = usernameInput;
      this.headerBar = headerBar;
      this.retrievePasswordText = retrievePasswordText;
   }

   @Override
   public LinearLayout getRoot() {
      return root;
   }
}
