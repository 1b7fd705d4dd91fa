/*
 * Pager callback that moves the tab strip's selection to the page just shown, keeping the tabs in
 * step when the user swipes.
 */
package app.zalvalix.ui;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;

/**
 * 设置面板翻页时选中对应的选项卡
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final ZalvalixSettings settings;
    public final CommonTabLayout tabLayout;

    public PageChangeListener(ZalvalixSettings settings, CommonTabLayout tabLayout) {
        this.settings = settings;
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageSelected(int position) {
        tabLayout.setCurrentTab(position);
    }
}
