/*
 * Moves the ViewPager to the page at the tapped tab's index, so the tabs and the pages must be in
 * the same order.
 */
package app.zalvalix.ui;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * 点击设置面板的选项卡时翻到对应页
 */
public class TabSelectListener implements OnTabSelectListener {
    public final ZalvalixSettings settings;
    public final ViewPager viewPager;

    public TabSelectListener(ZalvalixSettings settings, ViewPager viewPager) {
        this.settings = settings;
        this.viewPager = viewPager;
    }

    @Override
    public void onTabSelect(int position) {
        viewPager.setCurrentItem(position);
    }

    /**
     * Tapping the tab that is already selected does nothing, since the pager already shows that
     * page.
     */
    @Override
    public void onTabReselect(int position) {
    }
}
