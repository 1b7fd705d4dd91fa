/*
 * Holds a playback overlay's container, a nested indicator binding, an auto-scrolling text and a
 * close label. The constructor takes the full set of controls but keeps only what the owner reads
 * through these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jw.float_dialog.AutoScrollTextView;
import androidx.viewbinding.ViewBinding;

public final class PlayerControlsBinding implements ViewBinding {
   public final LinearLayout container;
   /**
    * Nested binding; its own views are reached through this field, not through the container.
    */
   public final FrameControlsBinding indicator;
   /**
    * Auto-scrolling text view from the float_dialog package, stored as passed.
    */
   public final AutoScrollTextView scrollText;
   public final TextView clickCloseText;

   /**
    * Of twenty-four constructor views only container, indicator, scrollText and clickCloseText are
    * stored; the play, pause, lock and other buttons are not held here.
    */
   public PlayerControlsBinding(LinearLayout container, ImageView backImage, ImageView closeImage, ImageView editImage, TextView countText, ImageView mirrorImage, ImageView rotateImage, LinearLayout toolsLayout, ImageView settingsImage, FrameControlsBinding indicator, View maskView, ImageView playImage, ImageView pauseImage, ImageView prevImage, ImageView nextImage, RecyclerView fileList, ImageView fontImage, ImageView colorImage, AutoScrollTextView scrollText, LinearLayout topLayout, LinearLayout bottomLayout, TextView clickCloseText, TextView timeText, ImageView lockImage) {
      this.container = container;
      this.indicator = indicator;
      this.scrollText = scrollText;
      this.clickCloseText = clickCloseText;
   }

   @Override
   public LinearLayout getRoot() {
      // container is both the first argument and the root, so the outermost view here is a
      // LinearLayout.
      return container;
   }
}
