package zalvalix.main;

import android.view.View;

import com.rentabex.zalvalix.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FirstTabClickListener implements View.OnClickListener {
   public final MainActivity activity;

   @Override
   public final void onClick(View view) {
      MainActivity mainActivity = activity;
      int tabIndex = MainActivity.initialTabIndex;
      Intrinsics.checkNotNullParameter(mainActivity, "this$0");
      // Page index 0 must match the position TabPageChangeListener treats as the home tab.
      activity.getViewPager().setCurrentItem(0);
   }

   public FirstTabClickListener(MainActivity mainActivity) {
      this.activity = mainActivity;
   }
}
