/*
 * Holds a progress row under a RelativeLayout root: a ProgressBar with its own text label, title,
 * content and status labels, action and confirm buttons, a content container and a divider.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ProgressRowBinding implements ViewBinding {
   /**
    * container is a LinearLayout placed in the argument list between confirmButton and progress.
    */
   public final LinearLayout container;
   public final TextView contentText;
   /**
    * Stored as passed; no maximum or progress value is set here, so the owner sets both.
    */
   public final ProgressBar progress;
   public final TextView statusText;
   public final TextView progressText;
   public final TextView confirmButton;
   /**
    * A plain View with no narrower type, stored as passed.
    */
   public final View divider;
   public final RelativeLayout root;
   public final TextView titleText;
   public final TextView actionButton;

   /**
    * Of eleven arguments only progressLayout is dropped. Six kept arguments are TextViews in the
    * order action, confirm, content, progress, status, title; misordering them compiles but binds
    * the wrong labels.
    */
   public ProgressRowBinding(RelativeLayout root, TextView actionButton, TextView confirmButton, LinearLayout container, ProgressBar progress, RelativeLayout progressLayout, TextView contentText, TextView progressText, TextView statusText, TextView titleText, View divider) {
      this.root = root;
      this.actionButton = actionButton;
      this.confirmButton = confirmButton;
      this.container = container;
      this.progress = progress;
      this.contentText = contentText;
      this.progressText = progressText;
      this.statusText = statusText;
      this.titleText = titleText;
      this.divider = divider;
   }

   @Override
   public RelativeLayout getRoot() {
      return root;
   }
}
