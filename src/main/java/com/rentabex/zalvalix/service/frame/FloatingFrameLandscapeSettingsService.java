/*
 * Shows the floating prompter's settings panel as a full-screen overlay, inflated with a
 * RotateLayout root so the panel appears turned 90 degrees. Each start inflates a new panel,
 * stores it in PopupManager.root and adds it to the window, and onDestroy removes whatever root
 * holds. Saved values and listeners for the seek bars and colour swatches are set up only when a
 * landscape frame exists; otherwise the panel shows without them. FloatState.settingRunning is
 * true while the panel is up.
 */
package com.rentabex.zalvalix.service.frame;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jiawei.zalvalix.R;
import com.jw.float_dialog.RotateLayout;

import java.util.Arrays;
import java.util.List;

import app.floating.popup.PopupDefaults;
import app.floating.popup.PopupManager;
import app.floating.popup.PortraitBackgroundColorListener;
import app.floating.popup.PortraitOpacityListener;
import app.floating.popup.PortraitScrollSpeedListener;
import app.floating.popup.PortraitTextSizeListener;
import app.floating.popup.StopLandscapeServiceClickListener;
import app.floating.popup.StopLandscapeServiceListener;
import app.floating.popup.TextColorClickListener;
import app.storage.prefs.PreferenceStore;
import app.ui.binding.RotateSettingsBinding;
import app.zalvalix.ui.FloatState;

/**
 * 横屏悬浮框设置服务：与 FloatingFrameSettingsService 相同的设置，面板旋转 90 度显示
 */
public class FloatingFrameLandscapeSettingsService extends Service {
    public WindowManager windowManager;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PopupManager instance = PopupManager.getInstance();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_floating_frame_settings_landscape, null, false);
        SeekBar sbOpacity = view.findViewById(R.id.sb_opacity);
        SeekBar sbScrollSpeed = view.findViewById(R.id.sb_scroll_speed);
        SeekBar sbTextSize = view.findViewById(R.id.sb_text_size);
        // The cast needs the layout's root view to be a RotateLayout; any other root throws
        // ClassCastException.
        RotateSettingsBinding binding = new RotateSettingsBinding((RotateLayout) view, view.findViewById(R.id.blank_view),
                view.findViewById(R.id.closeBtn), view.findViewById(R.id.iv_close), view.findViewById(R.id.ll_background_colors),
                view.findViewById(R.id.ll_text_colors), view.findViewById(R.id.rl_content), view.findViewById(R.id.rv_root),
                sbOpacity, sbScrollSpeed, sbTextSize, view.findViewById(R.id.tabLayout), view.findViewById(R.id.tv_title),
                view.findViewById(R.id.viewPager));
        // Stored in PopupManager so onDestroy can find the view to remove.
        instance.root = view;
        binding.blankView.setOnClickListener(new StopLandscapeServiceListener(this));
        binding.closeButton.setOnClickListener(new StopLandscapeServiceClickListener(this));
        if (instance.landscapeFrame != null) {
            TextView contentText = instance.landscapeFrame.findViewById(R.id.tcContentText);
            // A saved size of 24.0 puts the text-size bar at 14. The int cast drops the fraction,
            // so 24.9 also gives 14, and a negative result is clamped to 0 by the SeekBar.
            instance.textSize = PreferenceStore.getFloat("FLOATING_FRAME_SETTINGS_TEXT_SIZE", PopupDefaults.defaultTextSize);
            // The seek bar is offset by 10 from the text size.
            sbTextSize.setProgress(((int) instance.textSize) - 10);
            sbTextSize.setOnSeekBarChangeListener(new PortraitTextSizeListener(instance, contentText));
            // The assignment inside the call stores the saved opacity in PopupManager and sets the
            // bar in one step; scrollSpeed is set the same way on the next line.
            sbOpacity.setProgress(instance.opacity = PreferenceStore.getInt("FLOATING_FRAME_SETTINGS_OPACITY", PopupDefaults.defaultOpacity));
            sbOpacity.setOnSeekBarChangeListener(new PortraitOpacityListener(instance));
            sbScrollSpeed.setProgress(instance.scrollSpeed = PreferenceStore.getInt("FLOATING_FRAME_SETTINGS_SCROLL_SPEED", PopupDefaults.defaultScrollSpeed));
            sbScrollSpeed.setOnSeekBarChangeListener(new PortraitScrollSpeedListener(instance, binding));
            // Colours are saved as resource ids, and the defaults are white text on black.
            instance.textColor = PreferenceStore.getInt("FLOATING_FRAME_SETTINGS_TEXT_COLOR", R.color.white);
            instance.backgroundColor = PreferenceStore.getInt("FLOATING_FRAME_SETTINGS_BACKGROUND_COLOR", R.color.black);
            // Each listener receives this whole list and its swatch's index i, so both rows depend
            // on this order.
            List<Integer> colors = Arrays.asList(R.color.c_1, R.color.c_2, R.color.c_3, R.color.c_4, R.color.c_5, R.color.c_6,
                    R.color.c_7, R.color.c_8, R.color.c_9, R.color.c_10, R.color.c_11, R.color.c_12, R.color.c_13, R.color.c_14,
                    R.color.c_15, R.color.c_16, R.color.c_17, R.color.c_18, R.color.c_19, R.color.c_20, R.color.c_21, R.color.c_22,
                    R.color.c_23, R.color.c_24);
            // footer holds the text colours and panel the background colours, one swatch each.
            for (int i = 0; i < colors.size(); i++) {
                // Each colour adds one swatch to each row, so the 24 colours give 24 text swatches
                // and 24 background swatches.
                addSwatch(binding.textColors, colors.get(i)).setOnClickListener(new TextColorClickListener(instance, colors, i, contentText, this));
                addSwatch(binding.backgroundColors, colors.get(i)).setOnClickListener(new PortraitBackgroundColorListener(instance, colors, i, this));
            }
        }
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        // MATCH_PARENT in both directions makes the panel cover the whole screen, including the
        // blank area that has a click listener.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The panel takes no key focus, while touches still reach its seek bars and swatches.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.BOTTOM;
        windowManager.addView(view, layoutParams);
        FloatState.settingRunning = true;
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Inflates one swatch with row as the parent for its layout params, without attaching it. It
     * then fills the swatch with the resolved colour, adds it to row and returns it so the caller
     * can set its click listener.
     */
    private View addSwatch(LinearLayout row, int color) {
        View swatch = LayoutInflater.from(this).inflate(R.layout.item_color_blank, row, false);
        swatch.setBackgroundColor(getResources().getColor(color));
        row.addView(swatch);
        return swatch;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the panel held in PopupManager.root, which is the one added by the latest start.
        windowManager.removeView(PopupManager.getInstance().root);
        FloatState.settingRunning = false;
    }
}
