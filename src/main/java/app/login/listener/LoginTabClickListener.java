/*
 * Switches the pager to the login page when the login tab is clicked and recolours both labels,
 * the login tab in the main button colour and the register tab in light black.
 */
package app.login.listener;

import android.view.View;


import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.login.LogRegActivity;

public final class LoginTabClickListener implements View.OnClickListener {
    public final LogRegActivity activity;

    public LoginTabClickListener(LogRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.binding.viewPager.setCurrentItem(0);
        activity.binding.loginTab.setTextColor(activity.getResources().getColor(R.color.app_main_btn_color));
        activity.binding.registerTab.setTextColor(activity.getResources().getColor(R.color.light_black));
    }
}
