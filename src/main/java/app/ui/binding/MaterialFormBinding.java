package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import androidx.viewbinding.ViewBinding;

public final class MaterialFormBinding implements ViewBinding {
   public final MaterialEditText nameInput;
   public final TextView saveText;
   public final LinearLayout root;
   public final MaterialEditText valueInput;

   /**
    * All four arguments are stored; nameInput and valueInput share a type, so only position
    * separates them.
    */
   public MaterialFormBinding(LinearLayout root, MaterialEditText nameInput, MaterialEditText valueInput, TextView saveText) {
      this.root = root;
      this.nameInput = nameInput;
      this.valueInput = valueInput;
      this.saveText = saveText;
   }

   @Override
   public LinearLayout getRoot() {
      return root;
   }
}
