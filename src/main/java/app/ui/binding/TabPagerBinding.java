package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public final class TabPagerBinding implements b.x.a_2 {
   public final TextView tabOne;
   public final RelativeLayout root;
   public final TextView tabThree;
   public final TextView tabTwo;
   public final ViewPager pager;

   /**
    * tabBar is not stored; the three tab labels must come in order one, two, three before the
    * pager.
    */
   public TabPagerBinding(RelativeLayout root, LinearLayout tabBar, TextView tabOne, TextView tabTwo, TextView tabThree, ViewPager pager) {
      this.root = root;
      this.tabOne = tabOne;
      this.tabTwo = tabTwo;
      this.tabThree = tabThree;
      this.pager = pager;
   }

}
