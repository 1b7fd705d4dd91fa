/*
 * Keeps the two tab labels in step with the login/register pager: the selected page's tab gets the
 * main button colour and the other tab goes light black. Scroll callbacks are ignored.
 */
package app.login.listener;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;


import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.login.LogRegActivity;

public final class LoginPageChangeListener implements ViewPager.OnPageChangeListener {
    public final LogRegActivity activity;

    public LoginPageChangeListener(LogRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        TextView otherTab;
        // Page 0 is the login tab; any other position is treated as the register tab, so this
        // expects a pager of two pages.
        if (position == 0) {
            activity.binding.loginTab.setTextColor(activity.getResources().getColor(R.color.app_main_btn_color));
            otherTab = activity.binding.registerTab;
        } else {
            activity.binding.registerTab.setTextColor(activity.getResources().getColor(R.color.app_main_btn_color));
            otherTab = activity.binding.loginTab;
        }
        otherTab.setTextColor(activity.getResources().getColor(R.color.light_black));
    }
}
