/*
 * Click handler that moves the activity's view pager to its second page, index 1.
 */
package zalvalix.main;

import android.view.View;

import com.rentabex.zalvalix.MainActivity;


public final class SecondTabClickListener implements View.OnClickListener {
   public final MainActivity activity;

   @Override
   public final void onClick(View view) {
      // A change of page notifies any page change listener registered on the pager.
      activity.getViewPager().setCurrentItem(1);
   }

   public SecondTabClickListener(MainActivity activity) {
      this.activity = activity;
   }
}
