/*
 * Holds a close icon and one content text under a RelativeLayout root, each set once in the
 * constructor.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class IconTitleBinding implements ViewBinding {
   /**
    * Exposed so the owner can attach a close handler; nothing is wired here.
    */
   public final ImageView closeIcon;
   public final RelativeLayout root;
   public final TextView contentText;

   /**
    * Only the first TextView, contentText, is kept; the trailing titleText argument is dropped.
    */
   public IconTitleBinding(RelativeLayout root, ImageView closeIcon, TextView contentText, TextView titleText) {
      this.root = root;
      this.closeIcon = closeIcon;
      this.contentText = contentText;
   }

   @Override
   public RelativeLayout getRoot() {
      return root;
   }
}
