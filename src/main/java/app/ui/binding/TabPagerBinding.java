package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding implements ViewBinding {
   public final TextView loginTab;
   public final RelativeLayout root;
   public final TextView welcomeText;
   public final TextView registerTab;
   public final ViewPager viewPager;

   /**
    * tabBar is not stored; the three tab labels must come in order login, register, welcome
    * before the pager.
    */
   public TabPagerBinding(RelativeLayout root, LinearLayout tabBar, TextView tabOne, TextView tabTwo, TextView welcomeText, ViewPager pager) {
      this.root = root;
      this.loginTab = tabOne;
      this.registerTab = tabTwo;
      this.welcomeText = welcomeText;
      this.viewPager = pager;
   }

   @Override
   public RelativeLayout getRoot() {
      return root;
   }
}
