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
 * 提词板横屏设置面板（rl_landscape_settings）的视图绑定：rootView 为空白处，previewImage 为关闭按钮，
 * scrollSeekBar 为字号、fontSizeSeekBar 为不透明度、speedSeekBar 为滚动速度，speedPanel 为文字颜色、
 * fontPanel 为背景颜色，controlsLayout 为面板内容，rotateLayout 与 panel 为整个面板
 */
public final class SettingsPanelBinding2 implements ViewBinding {
   public final RotateLayout rotateLayout;
   public final RotateLayout panel;
   public final View rootView;
   public final ImageView previewImage;
   public final LinearLayout fontPanel;
   public final LinearLayout speedPanel;
   public final RelativeLayout controlsLayout;
   public final SeekBar fontSizeSeekBar;
   public final SeekBar speedSeekBar;
   public final SeekBar scrollSeekBar;

   public SettingsPanelBinding2(RotateLayout root, View blankView, ImageView closeBtn, ImageView ivClose, LinearLayout llBackgroundColors, LinearLayout llTextColors, RelativeLayout rlContent, RotateLayout rotateLayout, RelativeLayout rvRoot, SeekBar sbOpacity, SeekBar sbScrollSpeed, SeekBar sbTextSize, CommonTabLayout tabLayout, TextView title, CommViewPager viewPager) {
      this.rotateLayout = rotateLayout;
      this.panel = root;
      this.rootView = blankView;
      this.previewImage = ivClose;
      this.fontPanel = llBackgroundColors;
      this.speedPanel = llTextColors;
      this.controlsLayout = rlContent;
      this.fontSizeSeekBar = sbOpacity;
      this.speedSeekBar = sbScrollSpeed;
      this.scrollSeekBar = sbTextSize;
   }

   @Override
   public RotateLayout getRoot() {
      return panel;
   }
}
