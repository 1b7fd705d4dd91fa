/*
 * Holds a settings panel's controls under a RelativeLayout root: a blank view, a close button,
 * text and background color rows, and three seek bars for opacity, scroll speed and text size.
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
import androidx.viewbinding.ViewBinding;

public final class LayoutSwitchBinding implements ViewBinding {
   public final View blankView;
   public final LinearLayout textColors;
   public final ImageView closeButton;
   public final LinearLayout backgroundColors;
   public final RelativeLayout root;
   public final SeekBar opacitySeekBar;
   public final SeekBar scrollSpeedSeekBar;
   public final SeekBar textSizeSeekBar;

   /**
    * Eight of the fourteen arguments are stored; image, topBar, bottomBar, tabLayout, titleText
    * and pager are dropped. The three SeekBars share a type and must come as opacity, scroll
    * speed, then text size.
    */
   public LayoutSwitchBinding(RelativeLayout root, View blankView, ImageView image, ImageView closeButton, LinearLayout backgroundColors, LinearLayout textColors, RelativeLayout topBar, RelativeLayout bottomBar, SeekBar opacitySeekBar, SeekBar scrollSpeedSeekBar, SeekBar textSizeSeekBar, CommonTabLayout tabLayout, TextView titleText, CommViewPager pager) {
      this.root = root;
      this.blankView = blankView;
      this.closeButton = closeButton;
      this.backgroundColors = backgroundColors;
      this.textColors = textColors;
      this.opacitySeekBar = opacitySeekBar;
      this.scrollSpeedSeekBar = scrollSpeedSeekBar;
      this.textSizeSeekBar = textSizeSeekBar;
   }

   @Override
   public RelativeLayout getRoot() {
      return root;
   }
}
