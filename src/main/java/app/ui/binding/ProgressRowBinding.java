package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ProgressRowBinding implements ViewBinding {
   public final LinearLayout container;
   public final TextView infoText;
   public final ProgressBar progress;
   public final TextView countText;
   public final TextView statusText;
   public final TextView subtitleText;
   public final View divider;
   public final RelativeLayout root;
   public final TextView timeText;
   public final TextView actionButton;

   /**
    * Of eleven arguments only progressLayout is dropped. Six kept arguments are TextViews in the
    * order title, subtitle, info, status, count, time; misordering them compiles but binds the
    * wrong labels.
    */
   public ProgressRowBinding(RelativeLayout root, TextView titleText, TextView subtitleText, LinearLayout container, ProgressBar progress, RelativeLayout progressLayout, TextView infoText, TextView statusText, TextView countText, TextView timeText, View divider) {
      this.root = root;
      this.actionButton = titleText;
      this.subtitleText = subtitleText;
      this.container = container;
      this.progress = progress;
      this.infoText = infoText;
      this.statusText = statusText;
      this.countText = countText;
      this.timeText = timeText;
      this.divider = divider;
   }

   @Override
   public RelativeLayout getRoot() {
      return root;
   }
}
