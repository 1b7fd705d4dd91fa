/*
 * Holds email, password and username inputs, the email row container and two text actions, forgot
 * password and submit, under a LinearLayout root.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class EditFieldsBinding implements ViewBinding {
   public final LinearLayout emailLayout;
   public final TextView submitText;
   public final EditText emailInput;
   public final EditText usernameInput;
   public final TextView forgotPasswordText;
   public final LinearLayout root;
   public final EditText passwordInput;

   /**
    * All seven arguments are kept. The three EditTexts arrive as email, password, then username,
    * which is not the field order, and a swap compiles without complaint.
    */
   public EditFieldsBinding(LinearLayout root, EditText emailInput, EditText passwordInput, EditText usernameInput, LinearLayout emailLayout, TextView forgotPasswordText, TextView submitText) {
      this.root = root;
      this.emailInput = emailInput;
      this.passwordInput = passwordInput;
      this.usernameInput = usernameInput;
      this.emailLayout = emailLayout;
      this.forgotPasswordText = forgotPasswordText;
      this.submitText = submitText;
   }

   @Override
   public LinearLayout getRoot() {
      return root;
   }
}
