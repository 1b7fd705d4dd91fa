/*
 * Page change listener that recolours the activity's two tab labels when a page is selected; the
 * scroll callbacks do nothing.
 */
package zalvalix.main;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.MainActivity;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
   public final MainActivity activity;

   /**
    * Left empty, so the colours change only on selection and not while the user drags.
    */
   @Override
   public void onPageScrollStateChanged(int state) {
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   public TabPageChangeListener(MainActivity mainActivity) {
      this.activity = mainActivity;
   }

   // Highlights the tab label of the selected page.
   @Override
   public void onPageSelected(int position) {
      // Page 0 makes tabHome black and tabMine gray, and page 1 does the reverse; any other
      // position leaves both colours as they were.
      if (position == 0) {
         activity.getTabHome().setTextColor(activity.getResources().getColor(R.color.black));
         activity.getTabMine().setTextColor(activity.getResources().getColor(R.color.gray));
      } else if (position == 1) {
         activity.getTabMine().setTextColor(activity.getResources().getColor(R.color.black));
         activity.getTabHome().setTextColor(activity.getResources().getColor(R.color.gray));
      }
   }
}
