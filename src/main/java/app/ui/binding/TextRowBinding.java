package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class TextRowBinding implements ViewBinding {
   public final TextView leftText;
   public final TextView rightText;
   public final RelativeLayout root;
   public final TextView subtitleText;
   public final TextView titleText;

   /**
    * All four TextViews are stored; the order title, subtitle, left, right is enforced only by
    * position.
    */
   public TextRowBinding(RelativeLayout root, TextView titleText, TextView subtitleText, TextView leftText, TextView rightText) {
      this.root = root;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.leftText = leftText;
      this.rightText = rightText;
   }

   @Override
   public RelativeLayout getRoot() {
      return root;
   }
}
