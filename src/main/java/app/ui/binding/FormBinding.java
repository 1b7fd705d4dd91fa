package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class FormBinding implements ViewBinding {
   public final HeaderBarBinding headerBar;
   public final TextView settingText;
   public final EditText currentPasswordInput;
   public final LinearLayout rootView;
   public final EditText newPasswordInput;
   public final EditText confirmPasswordInput;

   /**
    * settingsRow and zalvalixModeRow are dropped; the three EditTexts must arrive as current, new
    * and confirmed password, since the compiler cannot tell them apart.
    */
   public FormBinding(LinearLayout root, EditText currentPasswordInput, EditText newPasswordInput, EditText confirmPasswordInput, LinearLayout settingsRow, LinearLayout zalvalixModeRow, HeaderBarBinding headerBar, TextView settingText) {
      this.rootView = root;
      this.currentPasswordInput = currentPasswordInput;
      this.newPasswordInput = newPasswordInput;
      this.confirmPasswordInput = confirmPasswordInput;
      this.headerBar = headerBar;
      this.settingText = settingText;
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }
}
