package zalvalix.main;

import android.view.View;

import com.rentabex.zalvalix.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SecondTabClickListener implements View.OnClickListener {
   public final MainActivity activity;

   @Override
   public final void onClick(View view) {
      MainActivity mainActivity = activity;
      int tabIndex = MainActivity.initialTabIndex;
      Intrinsics.checkNotNullParameter(mainActivity, "this$0");
      // Page index 1 must match the position TabPageChangeListener treats as the mine tab.
      activity.getViewPager().setCurrentItem(1);
   }

   public SecondTabClickListener(MainActivity mainActivity) {
      this.activity = mainActivity;
   }
}
