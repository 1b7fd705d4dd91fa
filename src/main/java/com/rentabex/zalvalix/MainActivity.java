/*
 * Hosts the two main pages in a ViewPager, with a text tab for each. The click and page-change
 * listeners receive this activity and reach the pager and tabs through the getters.
 */
package com.rentabex.zalvalix;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.jiawei.zalvalix.R;

import java.util.Arrays;

import app.lines.adapter.ZalvalixPagerAdapter;
import app.main.HomeFragment;
import app.main.MineFragment;
import zalvalix.main.FirstTabClickListener;
import zalvalix.main.SecondTabClickListener;
import zalvalix.main.TabPageChangeListener;

/**
 * 本地版首页：首页与我的两页，点击或滑动切换，选中的标签为黑色
 */
public class MainActivity extends AppCompatActivity {
    /** 打开时显示的页 */
    public static int initialTabIndex = 0;
    private ViewPager viewPager;
    private TextView tabHome;
    private TextView tabMine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.main_view_pager);
        tabHome = findViewById(R.id.tv_tab_home);
        tabMine = findViewById(R.id.tv_tab_mine);
        viewPager.setAdapter(new ZalvalixPagerAdapter(getSupportFragmentManager(), Arrays.asList(new HomeFragment(), new MineFragment())));
        TabPageChangeListener pageChangeListener = new TabPageChangeListener(this);
        viewPager.addOnPageChangeListener(pageChangeListener);
        tabHome.setOnClickListener(new FirstTabClickListener(this));
        tabMine.setOnClickListener(new SecondTabClickListener(this));
        // initialTabIndex is static, so a value set before launch chooses the first page shown,
        // and it keeps that value for later launches in the same process.
        viewPager.setCurrentItem(initialTabIndex);
        // setCurrentItem fires no page change when the index equals the current one, as 0 does on
        // a new pager, so the listener is also called directly for the initial index.
        pageChangeListener.onPageSelected(initialTabIndex);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public TextView getTabHome() {
        return tabHome;
    }

    public TextView getTabMine() {
        return tabMine;
    }
}
