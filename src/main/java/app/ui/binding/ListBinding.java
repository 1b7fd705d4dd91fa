/*
 * Holds a RecyclerView and a nested header bar under a LinearLayout root.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
   public final HeaderBarBinding headerBar;
   public final RecyclerView list;
   public final LinearLayout root;

   /**
    * topBar and listLayout are accepted but not stored, so only list, headerBar and root stay
    * reachable.
    */
   public ListBinding(LinearLayout root, RelativeLayout topBar, RelativeLayout listLayout, RecyclerView list, HeaderBarBinding headerBar) {
      this.root = root;
      this.list = list;
      this.headerBar = headerBar;
   }

   @Override
   public LinearLayout getRoot() {
      return root;
   }
}
