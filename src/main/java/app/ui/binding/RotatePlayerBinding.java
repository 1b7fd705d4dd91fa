/*
 * Holds a rotatable playback overlay whose root is a RotateLayout, exposing the indicator binding,
 * the auto-scrolling text and the close label.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jw.float_dialog.AutoScrollTextView;
import com.jw.float_dialog.RotateLayout;
import androidx.viewbinding.ViewBinding;

public final class RotatePlayerBinding implements ViewBinding {
   public final FrameControlsBinding indicator;
   public final AutoScrollTextView scrollText;
   /**
    * The root of this layout and the same object that getRoot returns.
    */
   public final RotateLayout rotator;
   public final TextView clickCloseText;

   /**
    * Like PlayerControlsBinding but without fileList or topLayout; of twenty-two arguments only
    * rotator, indicator, scrollText and clickCloseText are stored.
    */
   public RotatePlayerBinding(RotateLayout rotator, ImageView backImage, ImageView closeImage, ImageView editImage, TextView countText, ImageView mirrorImage, ImageView rotateImage, LinearLayout toolsLayout, ImageView settingsImage, FrameControlsBinding indicator, View maskView, ImageView playImage, ImageView pauseImage, ImageView prevImage, ImageView nextImage, ImageView fontImage, ImageView colorImage, AutoScrollTextView scrollText, LinearLayout bottomLayout, TextView clickCloseText, TextView timeText, ImageView lockImage) {
      this.rotator = rotator;
      this.indicator = indicator;
      this.scrollText = scrollText;
      this.clickCloseText = clickCloseText;
   }

   /**
    * Returns RotateLayout rather than View, narrowing ViewBinding's return type, so callers get
    * the rotatable type without a cast.
    */
   @Override
   public RotateLayout getRoot() {
      return rotator;
   }
}
