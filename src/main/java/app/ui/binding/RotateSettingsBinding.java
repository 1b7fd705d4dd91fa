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
 * Same argument list as LayoutSwitchBinding except the root is a RotateLayout; image, topBar,
 * bottomBar, tabLayout, titleText and pager are accepted but not stored.
 */
public final class RotateSettingsBinding implements ViewBinding {
   public final View divider;
   public final LinearLayout footer;
   public final ImageView icon;
   public final LinearLayout panel;
   public final RotateLayout rotator;
   public final SeekBar speedBar;
   public final SeekBar sizeBar;
   public final SeekBar spacingBar;

   /**
    * speedBar, sizeBar and spacingBar share a type, so the compiler cannot check their order.
    */
   public RotateSettingsBinding(RotateLayout rotator, View divider, ImageView image, ImageView icon, LinearLayout panel, LinearLayout footer, RelativeLayout topBar, RelativeLayout bottomBar, SeekBar speedBar, SeekBar sizeBar, SeekBar spacingBar, CommonTabLayout tabLayout, TextView titleText, CommViewPager pager) {
      this.rotator = rotator;
      this.divider = divider;
      this.icon = icon;
      this.panel = panel;
      this.footer = footer;
      this.speedBar = speedBar;
      this.sizeBar = sizeBar;
      this.spacingBar = spacingBar;
   }

   @Override
   public RotateLayout getRoot() {
      return rotator;
   }
}
