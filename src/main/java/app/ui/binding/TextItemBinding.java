/*
 * Holds the views of one text list row (start and delete actions, title, body and count line);
 * getRoot returns the row.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * item_line 的视图绑定：countText 为日期与字数，contentLayout 为正文区域
 */
public final class TextItemBinding implements ViewBinding {
   public final RelativeLayout root;
   public final TextView startButton;
   public final TextView deleteText;
   public final TextView countText;
   public final LinearLayout contentLayout;
   public final TextView contentText;
   public final TextView titleText;

   /**
    * Five of the six views are TextViews bound by position, so the argument order must match the
    * field order; swapping startButton and deleteText, for example, still compiles.
    */
   public TextItemBinding(RelativeLayout root, TextView startButton, TextView deleteText, TextView countText, LinearLayout contentLayout, TextView contentText, TextView titleText) {
      this.root = root;
      this.startButton = startButton;
      this.deleteText = deleteText;
      this.countText = countText;
      this.contentLayout = contentLayout;
      this.contentText = contentText;
      this.titleText = titleText;
   }

   @Override
   public RelativeLayout getRoot() {
      return root;
   }
}
