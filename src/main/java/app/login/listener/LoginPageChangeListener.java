package app.login.listener;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ui.binding.TabPagerBinding;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.login.LogRegActivity;

public final class LoginPageChangeListener implements ViewPager.OnPageChangeListener {
    public final LogRegActivity activity;

    public LoginPageChangeListener(LogRegActivity logRegActivity) {
        this.activity = logRegActivity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        LogRegActivity logRegActivity = this.activity;
        TextView otherTab;
        if (i == 0) {
            ((TabPagerBinding) logRegActivity.binding).loginTab.setTextColor(logRegActivity.getResources().getColor(R.color.app_main_btn_color));
            otherTab = ((TabPagerBinding) logRegActivity.binding).registerTab;
        } else {
            ((TabPagerBinding) logRegActivity.binding).registerTab.setTextColor(logRegActivity.getResources().getColor(R.color.app_main_btn_color));
            otherTab = ((TabPagerBinding) logRegActivity.binding).loginTab;
        }
        otherTab.setTextColor(logRegActivity.getResources().getColor(R.color.light_black));
    }
}
