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
   public final View divider;
   public final LinearLayout llTextColors;
   public final ImageView icon;
   public final LinearLayout llBackgroundColors;
   public final RelativeLayout root;
   public final SeekBar speedBar;
   public final SeekBar sizeBar;
   public final SeekBar spacingBar;

   /**
    * Mirrors RotateSettingsBinding with a RelativeLayout root; image, topBar, bottomBar,
    * tabLayout, titleText and pager are dropped. The three SeekBars share a type, so argument
    * order matters.
    */
   public LayoutSwitchBinding(RelativeLayout root, View divider, ImageView image, ImageView icon, LinearLayout panel, LinearLayout footer, RelativeLayout topBar, RelativeLayout bottomBar, SeekBar speedBar, SeekBar sizeBar, SeekBar spacingBar, CommonTabLayout tabLayout, TextView titleText, CommViewPager pager) {
      this.root = root;
      this.divider = divider;
      this.icon = icon;
      this.llBackgroundColors = panel;
      this.llTextColors = footer;
      this.speedBar = speedBar;
      this.sizeBar = sizeBar;
      this.spacingBar = spacingBar;
   }

   @Override
   public RelativeLayout getRoot() {
      return root;
   }
}
