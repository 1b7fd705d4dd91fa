package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class TextRowBinding implements b.x.a_2 {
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

}
