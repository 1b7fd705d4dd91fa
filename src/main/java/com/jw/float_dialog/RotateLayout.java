/*
 * Shows its first child turned 90 degrees. The child is measured with the parent's width and
 * height specs swapped, centred in the parent, then rotated about its own centre so it fills the
 * parent's box.
 */
package com.jw.float_dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 把唯一的子视图顺时针旋转 90 度显示的布局（竖屏手机上显示横屏面板）
 */
public class RotateLayout extends FrameLayout {

    public RotateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0);
        if (child == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The child is laid out with width and height swapped, then turned.
        measureChild(child, heightMeasureSpec, widthMeasureSpec);
        // In a 400 by 800 parent, the child may measure 800 by 400, and the parent then takes 400
        // by 800.
        setMeasuredDimension(resolveSize(child.getMeasuredHeight(), widthMeasureSpec),
                resolveSize(child.getMeasuredWidth(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        if (child == null) {
            return;
        }
        int width = child.getMeasuredWidth();
        int height = child.getMeasuredHeight();
        // The child is centred before it is turned, so rotating about its centre lands it inside
        // the parent. An 800 by 400 child in a 400 by 800 parent is laid out at (-200, 200).
        int childLeft = (right - left - width) / 2;
        int childTop = (bottom - top - height) / 2;
        child.layout(childLeft, childTop, childLeft + width, childTop + height);
        child.setRotation(90f);
    }
}
