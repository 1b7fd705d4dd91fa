package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.viewbinding.ViewBinding;

public final class FabListBinding implements ViewBinding {
   public final FloatingActionButton addButton;
   public final LinearLayout empty;
   public final LinearLayout footer;
   public final LinearLayout header;
   public final RecyclerView list;
   public final RelativeLayout root;
   public final TextView emptyText;
   public final LinearLayout toolbar;

   /**
    * All eight arguments are stored. header, empty, toolbar and footer are LinearLayouts in that
    * order, so a swap compiles but points fields at the wrong containers.
    */
   public FabListBinding(RelativeLayout root, FloatingActionButton addButton, LinearLayout header, LinearLayout empty, LinearLayout toolbar, LinearLayout footer, RecyclerView list, TextView emptyText) {
      this.root = root;
      this.addButton = addButton;
      this.header = header;
      this.empty = empty;
      this.toolbar = toolbar;
      this.footer = footer;
      this.list = list;
      this.emptyText = emptyText;
   }

   @Override
   public RelativeLayout getRoot() {
      return root;
   }
}
