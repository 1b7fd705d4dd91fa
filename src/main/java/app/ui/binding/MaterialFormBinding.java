package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public final class MaterialFormBinding implements b.x.a_2 {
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

}
