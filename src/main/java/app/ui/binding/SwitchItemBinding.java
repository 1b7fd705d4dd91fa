/*
 * Holds an item's root, its icon and the RelativeLayout framing the icon; getRoot returns root.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;

/**
 * item_avatar 的视图绑定：头像图标与其外框
 */
public final class SwitchItemBinding implements ViewBinding {
   public final RelativeLayout root;
   public final ImageView icon;
   public final RelativeLayout container;

   /**
    * root and container share a type, so passing them in swapped order compiles but mixes them up.
    */
   public SwitchItemBinding(RelativeLayout root, ImageView icon, RelativeLayout container) {
      this.root = root;
      this.icon = icon;
      this.container = container;
   }

   @Override
   public RelativeLayout getRoot() {
      return root;
   }
}
