package app.login.listener;

import android.view.View;

import app.ui.binding.TabPagerBinding;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.login.LogRegActivity;

public final class LoginTabClickListener implements View.OnClickListener {
    public final LogRegActivity activity;

    public LoginTabClickListener(LogRegActivity logRegActivity) {
        this.activity = logRegActivity;
    }

    @Override
    public final void onClick(View view) {
        LogRegActivity logRegActivity = this.activity;
        ((TabPagerBinding) logRegActivity.binding).viewPager.setCurrentItem(0);
        ((TabPagerBinding) logRegActivity.binding).loginTab.setTextColor(logRegActivity.getResources().getColor(R.color.app_main_btn_color));
        ((TabPagerBinding) logRegActivity.binding).registerTab.setTextColor(logRegActivity.getResources().getColor(R.color.light_black));
    }
}
