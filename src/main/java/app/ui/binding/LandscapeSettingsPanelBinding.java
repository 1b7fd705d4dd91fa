/*
 * Holds ten of the fifteen views passed to its constructor as final fields; getRoot returns the
 * view given as root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.jw.float_dialog.CommViewPager;
import com.jw.float_dialog.RotateLayout;

/**
 * 提词板横屏设置面板（rl_landscape_settings）的视图绑定：rotateLayout 与 panel 为整个面板
 */
public final class LandscapeSettingsPanelBinding implements ViewBinding {
   public final RotateLayout rotateLayout;
   public final RotateLayout panel;
   public final View blankView;
   public final ImageView closeButton;
   public final LinearLayout backgroundColors;
   public final LinearLayout textColors;
   public final RelativeLayout content;
   public final SeekBar opacitySeekBar;
   public final SeekBar scrollSpeedSeekBar;
   public final SeekBar textSizeSeekBar;

   /**
    * closeBtn, rvRoot, tabLayout, title and viewPager are accepted but not kept, so callers that
    * need them must look them up again from the root.
    */
   public LandscapeSettingsPanelBinding(RotateLayout root, View blankView, ImageView closeBtn, ImageView ivClose, LinearLayout llBackgroundColors, LinearLayout llTextColors, RelativeLayout rlContent, RotateLayout rotateLayout, RelativeLayout rvRoot, SeekBar sbOpacity, SeekBar sbScrollSpeed, SeekBar sbTextSize, CommonTabLayout tabLayout, TextView title, CommViewPager viewPager) {
      this.rotateLayout = rotateLayout;
      // panel stores the root argument and is what getRoot returns; rotateLayout stores the
      // separate rotateLayout argument, so the two fields differ unless a caller passes the same
      // view for both.
      this.panel = root;
      this.blankView = blankView;
      // closeButton comes from ivClose, not from closeBtn.
      this.closeButton = ivClose;
      this.backgroundColors = llBackgroundColors;
      this.textColors = llTextColors;
      this.content = rlContent;
      this.opacitySeekBar = sbOpacity;
      this.scrollSpeedSeekBar = sbScrollSpeed;
      this.textSizeSeekBar = sbTextSize;
   }

   @Override
   public RotateLayout getRoot() {
      return panel;
   }
}
