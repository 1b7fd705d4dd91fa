/*
 * Click handler that moves the activity's view pager to its first page, index 0.
 */
package zalvalix.main;

import android.view.View;

import com.rentabex.zalvalix.MainActivity;


public final class FirstTabClickListener implements View.OnClickListener {
   public final MainActivity activity;

   @Override
   public final void onClick(View view) {
      // A change of page notifies any page change listener registered on the pager.
      activity.getViewPager().setCurrentItem(0);
   }

   public FirstTabClickListener(MainActivity activity) {
      this.activity = activity;
   }
}
