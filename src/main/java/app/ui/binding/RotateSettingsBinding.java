/*
 * Holds the same settings controls as LayoutSwitchBinding, namely a blank view, a close button,
 * two color rows and three seek bars, but under a RotateLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.jw.float_dialog.CommViewPager;
import com.jw.float_dialog.RotateLayout;
import androidx.viewbinding.ViewBinding;

/**
 * image, topBar, bottomBar, tabLayout, titleText and pager reach the constructor but are not kept
 * in any field.
 */
public final class RotateSettingsBinding implements ViewBinding {
   public final View blankView;
   public final LinearLayout textColors;
   public final ImageView closeButton;
   public final LinearLayout backgroundColors;
   /**
    * Root and return value of getRoot, typed as RotateLayout so callers need no cast.
    */
   public final RotateLayout rotator;
   public final SeekBar opacitySeekBar;
   public final SeekBar scrollSpeedSeekBar;
   public final SeekBar textSizeSeekBar;

   /**
    * The three SeekBars share a type, so the compiler cannot check their order.
    */
   public RotateSettingsBinding(RotateLayout rotator, View blankView, ImageView image, ImageView closeButton, LinearLayout backgroundColors, LinearLayout textColors, RelativeLayout topBar, RelativeLayout bottomBar, SeekBar opacitySeekBar, SeekBar scrollSpeedSeekBar, SeekBar textSizeSeekBar, CommonTabLayout tabLayout, TextView titleText, CommViewPager pager) {
      this.rotator = rotator;
      this.blankView = blankView;
      this.closeButton = closeButton;
      this.backgroundColors = backgroundColors;
      this.textColors = textColors;
      this.opacitySeekBar = opacitySeekBar;
      this.scrollSpeedSeekBar = scrollSpeedSeekBar;
      this.textSizeSeekBar = textSizeSeekBar;
   }

   @Override
   public RotateLayout getRoot() {
      return rotator;
   }
}
