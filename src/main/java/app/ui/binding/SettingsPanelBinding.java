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
 * Holds settings panel views. Of fourteen constructor arguments nine are kept; image, topBar,
 * tabLayout, titleText and pager are not reachable from this binding.
 */
public final class SettingsPanelBinding implements ViewBinding {
   public final RelativeLayout root;
   public final View anchor;
   public final ImageView icon;
   public final LinearLayout container;
   public final LinearLayout panel;
   public final RelativeLayout header;
   public final SeekBar speedBar;
   public final SeekBar sizeBar;
   public final SeekBar spacingBar;

   public SettingsPanelBinding(RelativeLayout root, View anchor, ImageView image, ImageView icon, LinearLayout container, LinearLayout panel, RelativeLayout topBar, RelativeLayout header, SeekBar speedBar, SeekBar sizeBar, SeekBar spacingBar, CommonTabLayout tabLayout, TextView titleText, CommViewPager pager) {
      this.root = root;
      this.anchor = anchor;
      this.icon = icon;
      this.container = container;
      this.panel = panel;
      this.header = header;
      this.speedBar = speedBar;
      this.sizeBar = sizeBar;
      this.spacingBar = spacingBar;
   }

   @Override
   public RelativeLayout getRoot() {
      return root;
   }
}
