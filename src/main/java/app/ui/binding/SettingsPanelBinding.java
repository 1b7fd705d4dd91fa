/*
 * Holds settings controls under a RelativeLayout root: a blank view, a close button, background
 * and text color rows, an inner panel and three seek bars, all set once by the constructor.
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

/**
 * Holds the cue board's portrait settings panel views. Of fourteen constructor arguments nine are
 * kept; closeBtn, content, tabLayout, titleText and pager are not reachable from this binding.
 */
public final class SettingsPanelBinding implements ViewBinding {
   public final RelativeLayout root;
   public final View blankView;
   public final ImageView closeButton;
   public final LinearLayout backgroundColors;
   public final LinearLayout textColors;
   /**
    * panel is an inner layout, separate from root, which is what getRoot returns.
    */
   public final RelativeLayout panel;
   public final SeekBar opacitySeekBar;
   public final SeekBar scrollSpeedSeekBar;
   public final SeekBar textSizeSeekBar;

   /**
    * closeBtn and closeButton are both ImageViews, and content and panel are both RelativeLayouts,
    * so swapping either pair compiles but stores the wrong view. The three SeekBars carry the same
    * risk and must come as opacity, scroll speed, then text size.
    */
   public SettingsPanelBinding(RelativeLayout root, View blankView, ImageView closeBtn, ImageView closeButton, LinearLayout backgroundColors, LinearLayout textColors, RelativeLayout content, RelativeLayout panel, SeekBar opacitySeekBar, SeekBar scrollSpeedSeekBar, SeekBar textSizeSeekBar, CommonTabLayout tabLayout, TextView titleText, CommViewPager pager) {
      this.root = root;
      this.blankView = blankView;
      this.closeButton = closeButton;
      this.backgroundColors = backgroundColors;
      this.textColors = textColors;
      this.panel = panel;
      this.opacitySeekBar = opacitySeekBar;
      this.scrollSpeedSeekBar = scrollSpeedSeekBar;
      this.textSizeSeekBar = textSizeSeekBar;
   }

   @Override
   public RelativeLayout getRoot() {
      return root;
   }
}
