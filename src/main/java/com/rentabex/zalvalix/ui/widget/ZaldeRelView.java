/*
 * A portrait board view, placed inside a page, built on the same FloatingFrameView type that the
 * floating service uses, and showing the current position as "n/total". The constructor aliases
 * the inherited scroll text and binds one listener object per control. setLayoutParams caches the
 * LinearLayout parameters, and updateIndex refreshes the counter and the inherited button state.
 * toggleScroll starts a countdown thread instead of scrolling when scrolling is off and
 * FloatState.overlayEnabled is set.
 */
package com.rentabex.zalvalix.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jiawei.zalvalix.R;

import app.frame.listener.FloatingFrameView;
import app.frame.listener.ZaldeRelActionClickListener;
import app.frame.listener.ZaldeRelActionListener;
import app.frame.listener.ZaldeRelBeyondSwitchListener;
import app.frame.listener.ZaldeRelCloseListener;
import app.frame.listener.ZaldeRelCountdownTask;
import app.frame.listener.ZaldeRelDragTouchListener;
import app.frame.listener.ZaldeRelNoOpListener;
import app.frame.listener.ZaldeRelPanelListener;
import app.frame.listener.ZaldeRelPanelShowListener;
import app.frame.listener.ZaldeRelPanelToggleListener;
import app.frame.listener.ZaldeRelSettingOffListener;
import app.frame.listener.ZaldeRelSettingOnListener;
import app.frame.listener.ZaldeRelStopServicesListener;
import app.ui.callback.BoardControlListener;
import app.zalvalix.ui.FloatState;

/**
 * 提词板（竖屏）：页面内的提词框，与悬浮窗同样的内容、滚动和按钮，显示当前台本序号，可拖动
 */
public class ZaldeRelView extends FloatingFrameView {
    public BoardControlListener boardListener;
    /** 拖动时使用的布局参数（提词板放在 LinearLayout 中） */
    public LinearLayout.LayoutParams layoutParams;
    public TextView tvContent;

    public ZaldeRelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is the same view as scrollText, not a copy.
        tvContent = scrollText;
        // The controls are inherited fields, so these listeners are bound once per instance, at
        // construction.
        scrollControlIcon.setOnClickListener(new ZaldeRelActionClickListener(this));
        binding.indicator.zalvalixSwitch.setOnClickListener(new ZaldeRelActionListener(this));
        binding.indicator.nextLines.setOnClickListener(new ZaldeRelPanelListener(this));
        binding.indicator.previousLines.setOnClickListener(new ZaldeRelPanelShowListener(this));
        binding.indicator.frameSettings.setOnClickListener(new ZaldeRelPanelToggleListener(this));
        binding.clickCloseText.setOnClickListener(new ZaldeRelCloseListener(this));
        moveView.setOnTouchListener(new ZaldeRelDragTouchListener(this));
        closeIcon.setOnClickListener(new ZaldeRelStopServicesListener(this));
        img2Icon.setOnClickListener(new ZaldeRelNoOpListener(this));
        settingButton.setOnClickListener(new ZaldeRelSettingOffListener(this));
        contentSetButton.setOnClickListener(new ZaldeRelSettingOnListener(this));
        oriChangeIcon.setOnClickListener(new ZaldeRelBeyondSwitchListener(this));
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // Throws ClassCastException unless the parent supplies LinearLayout.LayoutParams; by then
        // super has already applied the params.
        layoutParams = (LinearLayout.LayoutParams) params;
    }

    public void setZaldeRelViewListener(BoardControlListener listener) {
        boardListener = listener;
    }

    /** Shows "n/total" and dims previous and next at the ends. */
    public void updateIndex(int index, int total) {
        ((TextView) findViewById(R.id.tv_slogan)).setText((index + 1) + "/" + total);
        // With index 2 and total 7 the counter reads "3/7"; updateButtons gets the same zero-based
        // index.
        updateButtons(index, total);
    }

    /** Dragging is done by the move handle; the board itself takes no touch. */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning false leaves the gesture unconsumed, so it passes up to the parent.
        return false;
    }

    @Override
    public void toggleScroll() {
        if (!scrolling && FloatState.overlayEnabled) {
            // Each such call starts a new thread running ZaldeRelCountdownTask and skips
            // super.toggleScroll, so this method leaves scrolling false.
            new Thread(new ZaldeRelCountdownTask(this)).start();
            return;
        }
        // When already scrolling, or with the overlay flag off, the inherited toggle runs
        // directly.
        super.toggleScroll();
    }
}
