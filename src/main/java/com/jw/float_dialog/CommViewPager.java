/*
 * A ViewPager whose swiping can be switched off. When canScroll is false it neither intercepts nor
 * handles touches, so child views still get them and pages change only through setCurrentItem.
 */
package com.jw.float_dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可以禁止左右滑动翻页的 ViewPager（翻页只由选项卡切换）
 */
public class CommViewPager extends ViewPager {
    private boolean canScroll = true;

    public CommViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return canScroll && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return canScroll && super.onTouchEvent(event);
    }
}
