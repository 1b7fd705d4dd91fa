/*
 * Holds title and content labels with agree and disagree buttons under a RelativeLayout root;
 * every view is a TextView set once by the constructor.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class TextRowBinding implements ViewBinding {
   public final TextView contentText;
   public final TextView titleText;
   public final RelativeLayout root;
   /**
    * Plain TextViews serve as the buttons, and whoever owns this binding attaches the click
    * handling.
    */
   public final TextView disagreeButton;
   public final TextView agreeButton;

   /**
    * All four TextViews are stored; the order agree, disagree, content, title is enforced only by
    * position.
    */
   public TextRowBinding(RelativeLayout root, TextView agreeButton, TextView disagreeButton, TextView contentText, TextView titleText) {
      this.root = root;
      this.agreeButton = agreeButton;
      this.disagreeButton = disagreeButton;
      this.contentText = contentText;
      this.titleText = titleText;
   }

   @Override
   public RelativeLayout getRoot() {
      return root;
   }
}
