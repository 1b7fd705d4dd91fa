/*
 * Scrolls its text upward on its own. While the view is attached, a Runnable posted every 50 ms
 * adds scrollSpeed/10 pixels to offsetY, and onDraw moves the view to that offset. The Runnable
 * keeps reposting while running is false, so setting running back to true resumes scrolling on the
 * next tick. New text starts again at the top.
 */
package com.jw.float_dialog;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自动向上滚动的文本：running 为 true 时按 scrollSpeed 滚动，offsetY 为当前滚动位置
 */
public class AutoScrollTextView extends AppCompatTextView {
    /** 每 TICK_MS 毫秒滚动 scrollSpeed / 10 像素 */
    private static final long TICK_MS = 50L;
    public int scrollSpeed = 30;
    public boolean running = false;
    public int offsetY = 0;
    private float pending = 0f;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (running) {
                // Fractions carry over in pending: with scrollSpeed 15 each tick adds 1.5, so the
                // steps go 1, 2, 1, 2 pixels.
                pending += scrollSpeed / 10f;
                int step = (int) pending;
                pending -= step;
                // end is how far the laid-out text reaches past the view, so scrolling stops at
                // the last line; before a layout exists it is 0.
                int end = getLayout() == null ? 0 : Math.max(0, getLayout().getHeight() + getTotalPaddingTop() + getTotalPaddingBottom() - getHeight());
                offsetY = Math.min(end, offsetY + step);
                invalidate();
            }
            postDelayed(this, TICK_MS);
        }
    };

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(ticker, TICK_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        offsetY = 0;
        super.setText(text, type);
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        if (getScrollY() != offsetY) {
            scrollTo(0, offsetY);
        }
        super.onDraw(canvas);
    }
}
