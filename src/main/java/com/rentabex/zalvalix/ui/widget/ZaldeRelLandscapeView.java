/*
 * A landscape board view, placed inside a page, that shows the current script position as
 * "n/total". The constructor aliases the inherited scroll text and binds a listener object to each
 * control. setLayoutParams caches the LinearLayout parameters, and setZaldeRelViewListener stores
 * the callback target. updateIndex refreshes the counter and the inherited position state, and
 * close finishes the hosting activity, so the context must be an Activity.
 */
package com.rentabex.zalvalix.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jiawei.zalvalix.R;

import app.frame.listener.BoardCloseClickListener;
import app.frame.listener.BoardCloseListener;
import app.frame.listener.BoardDragTouchListener;
import app.frame.listener.BoardNextClickListener;
import app.frame.listener.BoardNoopClickListener;
import app.frame.listener.BoardPreviousClickListener;
import app.frame.listener.BoardSettingsClickListener;
import app.frame.listener.BoardStopClickListener;
import app.frame.listener.LandscapeCameraLaunchListener;
import app.frame.listener.LandscapeControlClickListener;
import app.frame.listener.LandscapeDouyinPromptListener;
import app.frame.listener.LandscapeKuaishouPromptListener;
import app.frame.listener.LandscapeSettingsStartListener;
import app.frame.listener.LandscapeZalvalixView;
import app.ui.callback.BoardControlListener;

/**
 * 提词板（横屏）：页面内旋转 90 度显示的提词框，显示当前台本序号，可拖动
 */
public class ZaldeRelLandscapeView extends LandscapeZalvalixView {
    public BoardControlListener controlListener;
    /** 拖动时使用的布局参数（提词板放在 LinearLayout 中） */
    public LinearLayout.LayoutParams boardParams;
    public TextView tvContent;

    public ZaldeRelLandscapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // tvContent is the same view as the inherited scrollText, not a copy, so text set through
        // either one shows in both.
        tvContent = scrollText;
        // Each control gets a fresh listener object that holds this view. Every id must exist in
        // the inflated layout, or findViewById returns null and the call throws.
        binding.indicator.previousLines.setOnClickListener(new BoardPreviousClickListener(this));
        binding.indicator.nextLines.setOnClickListener(new BoardNextClickListener(this));
        binding.indicator.frameSettings.setOnClickListener(new LandscapeControlClickListener(this));
        binding.clickCloseText.setOnClickListener(new BoardCloseListener(this));
        findViewById(R.id.close_icon).setOnClickListener(new BoardCloseClickListener(this));
        findViewById(R.id.moveView).setOnTouchListener(new BoardDragTouchListener(this));
        findViewById(R.id.img_2).setOnClickListener(new BoardNoopClickListener(this));
        findViewById(R.id.settingBtn).setOnClickListener(new BoardSettingsClickListener(this));
        findViewById(R.id.contentSet).setOnClickListener(new LandscapeSettingsStartListener(this));
        findViewById(R.id.oriChange).setOnClickListener(new BoardStopClickListener(this));
        findViewById(R.id.cameraIcon).setOnClickListener(new LandscapeCameraLaunchListener(this));
        findViewById(R.id.douyinIcon).setOnClickListener(new LandscapeDouyinPromptListener(this));
        findViewById(R.id.kuaishouIcon).setOnClickListener(new LandscapeKuaishouPromptListener(this));
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // The cast requires the parent to supply LinearLayout.LayoutParams. Any other parent type
        // throws ClassCastException, after super has already applied the params.
        boardParams = (LinearLayout.LayoutParams) params;
    }

    public void setZaldeRelViewListener(BoardControlListener listener) {
        // Only one listener is kept; a later call replaces the earlier one.
        controlListener = listener;
    }

    /** Shows "n/total" and dims previous and next at the ends. */
    public void updateIndex(int index, int total) {
        ((TextView) findViewById(R.id.tv_slogan)).setText((index + 1) + "/" + total);
        // index is zero-based: index 0 of 5 shows "1/5" and index 4 shows "5/5". The same
        // zero-based values go to the inherited updatePosition.
        updatePosition(index, total);
    }

    /** 关闭提词板页面 */
    public void close() {
        ((Activity) context).finish();
    }
}
