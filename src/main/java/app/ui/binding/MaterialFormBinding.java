/*
 * Holds two MaterialEditText inputs, email and password, and a register label under a LinearLayout
 * root. Each view is a final field, and getRoot returns the root that was passed in.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import androidx.viewbinding.ViewBinding;

public final class MaterialFormBinding implements ViewBinding {
   public final MaterialEditText emailInput;
   public final TextView registerText;
   public final LinearLayout root;
   public final MaterialEditText passwordInput;

   /**
    * All four arguments are stored; emailInput and passwordInput share a type, so only position
    * separates them.
    */
   public MaterialFormBinding(LinearLayout root, MaterialEditText emailInput, MaterialEditText passwordInput, TextView registerText) {
      this.root = root;
      this.emailInput = emailInput;
      this.passwordInput = passwordInput;
      this.registerText = registerText;
   }

   /**
    * The constructor is the only way to fill the fields; this class looks up no views itself.
    */
   @Override
   public LinearLayout getRoot() {
      return root;
   }
}
