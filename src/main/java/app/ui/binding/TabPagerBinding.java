package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding implements ViewBinding {
   public final TextView loginTab;
   public final RelativeLayout root;
   public final TextView tabThree;
   public final TextView registerTab;
   public final ViewPager viewPager;

   /**
    * tabBar is not stored; the three tab labels must come in order one, two, three before the
    * pager.
    */
   public TabPagerBinding(RelativeLayout root, LinearLayout tabBar, TextView tabOne, TextView tabTwo, TextView tabThree, ViewPager pager) {
      this.root = root;
      this.loginTab = tabOne;
      this.registerTab = tabTwo;
      this.tabThree = tabThree;
      this.viewPager = pager;
   }

   @Override
   public RelativeLayout getRoot() {
      return root;
   }
}
