/*
 * Wraps a list item's root so a caller can reach it through getRoot.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * item_text_empty 的视图绑定（只保留根布局）
 */
public final class SimpleItemBinding implements ViewBinding {
   public final RelativeLayout root;

   /**
    * addLinesText is accepted and discarded; it must be found again through root if it is needed.
    */
   public SimpleItemBinding(RelativeLayout root, TextView addLinesText) {
      this.root = root;
   }

   @Override
   public RelativeLayout getRoot() {
      return root;
   }
}
