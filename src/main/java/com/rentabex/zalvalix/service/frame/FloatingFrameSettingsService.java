/*
 * Builds the floating settings panel as a full-screen overlay window and wires its controls to the
 * shared PopupManager singleton. onStartCommand inflates the layout and checks each required child
 * view. Only when the manager already holds a portrait frame does it load saved text size,
 * opacity, scroll speed and colours from PreferenceStore, apply them to that frame and attach
 * listeners that carry later changes. The panel root is stored on the manager so onDestroy can
 * remove the same view. FloatState.settingRunning is set true after the window is added and false
 * after it is removed.
 */
package com.rentabex.zalvalix.service.frame;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.zalvalix.ui.FloatState;
import app.storage.prefs.PreferenceStore;
import app.ui.binding.LayoutSwitchBinding;
import app.floating.popup.LandscapeBackgroundColorListener;
import app.floating.popup.LandscapeScrollSpeedListener;
import app.floating.popup.LandscapeTextColorListener;
import app.floating.popup.LandscapeTextSizeListener;
import app.floating.popup.OpacitySeekListener;
import app.floating.popup.PopupDefaults;
import app.floating.popup.PopupManager;
import app.floating.popup.StopPortraitServiceClickListener;
import app.floating.popup.StopPortraitServiceListener;

import com.flyco.tablayout.CommonTabLayout;
import com.jiawei.zalvalix.R;
import com.jw.float_dialog.CommViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

/**
 * 悬浮框设置服务
 */
public class FloatingFrameSettingsService extends Service {

    /**
     * Kept from onStartCommand so that onDestroy removes the overlay through the same
     * WindowManager instance that added it.
     */
    public WindowManager windowManager;

    /**
     * Either returns after adding the panel window, or throws NullPointerException naming the
     * first required view the layout lacks; in the throwing case no window is added and the flag
     * stays unchanged.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PopupManager instance = PopupManager.getInstance();
        // Fails fast if no manager exists, before any view is inflated.
        Objects.requireNonNull(instance);
        // Inflated without a parent, so the layout root's own size params are not applied; the
        // window LayoutParams below set the size instead.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_floating_frame_settings, null, false);
        // id of the first required view that is missing from the layout
        int missingId = R.id.blank_view;
        View blankView = view.findViewById(R.id.blank_view);
        if (blankView != null) {
            // Each step records the next id before its lookup, so when a lookup returns null the
            // exception at the end names exactly that view. Example: if closeBtn and iv_close
            // exist but ll_background_colors does not, missingId is ll_background_colors when
            // control falls out of the nesting.
            missingId = R.id.closeBtn;
            ImageView closeBtn = view.findViewById(R.id.closeBtn);
            if (closeBtn != null) {
                missingId = R.id.iv_close;
                ImageView ivClose = view.findViewById(R.id.iv_close);
                if (ivClose != null) {
                    missingId = R.id.ll_background_colors;
                    LinearLayout llBackgroundColors = view.findViewById(R.id.ll_background_colors);
                    if (llBackgroundColors != null) {
                        missingId = R.id.ll_text_colors;
                        LinearLayout llTextColors = view.findViewById(R.id.ll_text_colors);
                        if (llTextColors != null) {
                            missingId = R.id.rl_content;
                            RelativeLayout rlContent = view.findViewById(R.id.rl_content);
                            if (rlContent != null) {
                                // The inflated root is cast to RelativeLayout; a different root
                                // type throws ClassCastException here instead of the missing-view
                                // exception.
                                RelativeLayout root = (RelativeLayout) view;
                                missingId = R.id.sb_opacity;
                                SeekBar sbOpacity = view.findViewById(R.id.sb_opacity);
                                if (sbOpacity != null) {
                                    missingId = R.id.sb_scroll_speed;
                                    SeekBar sbScrollSpeed = view.findViewById(R.id.sb_scroll_speed);
                                    if (sbScrollSpeed != null) {
                                        missingId = R.id.sb_text_size;
                                        SeekBar sbTextSize = view.findViewById(R.id.sb_text_size);
                                        if (sbTextSize != null) {
                                            missingId = R.id.tabLayout;
                                            CommonTabLayout tabLayout = view.findViewById(R.id.tabLayout);
                                            if (tabLayout != null) {
                                                missingId = R.id.tv_title;
                                                TextView tvTitle = view.findViewById(R.id.tv_title);
                                                if (tvTitle != null) {
                                                    missingId = R.id.viewPager;
                                                    CommViewPager viewPager = view.findViewById(R.id.viewPager);
                                                    if (viewPager != null) {
                                                        // root is passed twice, once as the binding's root
                                                        // and once in a later slot; the two colour rows are
                                                        // reached through this binding further down.
                                                        LayoutSwitchBinding binding = new LayoutSwitchBinding(root, blankView, closeBtn, ivClose,
                                                                llBackgroundColors, llTextColors, rlContent, root, sbOpacity, sbScrollSpeed,
                                                                sbTextSize, tabLayout, tvTitle, viewPager);
                                                        // Published on the manager because both the window
                                                        // add below and onDestroy fetch the root through
                                                        // PopupManager rather than through a local.
                                                        instance.root = root;

                                                        // The blank area and the close icon both get
                                                        // listeners built with this service.
                                                        blankView.setOnClickListener(new StopPortraitServiceListener(this));
                                                        ivClose.setOnClickListener(new StopPortraitServiceClickListener(this));
                                                        // Without a portrait frame, all settings loading and
                                                        // both colour rows are skipped, yet the panel window
                                                        // is still added below with its controls left at
                                                        // their layout defaults.
                                                        if (instance.portraitFrame != null) {
                                                            instance.textSize = PreferenceStore.getFloat("FLOATING_FRAME_SETTINGS_TEXT_SIZE", PopupDefaults.defaultTextSize);
                                                            TextView contentText = instance.portraitFrame.findViewById(R.id.tcContentText);
                                                            // Seek bar progress is the text size minus 10,
                                                            // truncated first: a stored 18.7 gives (int)18 - 10
                                                            // = progress 8, while the frame text gets the full
                                                            // 18.7.
                                                            sbTextSize.setProgress(((int) instance.textSize) - 10);
                                                            contentText.setTextSize(instance.textSize);
                                                            sbTextSize.setOnSeekBarChangeListener(new LandscapeTextSizeListener(instance, contentText));
                                                            // The assignment stores the saved opacity on the
                                                            // manager and sets the seek bar in one expression.
                                                            sbOpacity.setProgress(instance.opacity = PreferenceStore.getInt("FLOATING_FRAME_SETTINGS_OPACITY", PopupDefaults.defaultOpacity.intValue()));
                                                            // Opacity is treated as a percentage and scaled to a
                                                            // 0–255 alpha: 50 gives 50/100*255 = 127.5,
                                                            // truncated to 127; 100 gives 255.
                                                            instance.portraitFrame.setBgAlpha((int) (instance.opacity / 100.0F * 255.0F));
                                                            sbOpacity.setOnSeekBarChangeListener(new OpacitySeekListener(instance));
                                                            // Same store-and-apply pattern as opacity, except
                                                            // the value goes to the frame unchanged.
                                                            sbScrollSpeed.setProgress(instance.scrollSpeed = PreferenceStore.getInt("FLOATING_FRAME_SETTINGS_SCROLL_SPEED", PopupDefaults.defaultScrollSpeed.intValue()));
                                                            instance.portraitFrame.setScrollSpeed(instance.scrollSpeed);
                                                            sbScrollSpeed.setOnSeekBarChangeListener(new LandscapeScrollSpeedListener(instance, binding));
                                                            // List of 24 colour resource ids shared by both
                                                            // swatch rows and passed to every colour listener
                                                            // together with that swatch's index into it.
                                                            ArrayList arrayList = new ArrayList();
                                                            arrayList.addAll(Arrays.asList(new Integer[]{Integer.valueOf(R.color.c_1), Integer.valueOf(R.color.c_2), Integer.valueOf(R.color.c_3), Integer.valueOf(R.color.c_4), Integer.valueOf(R.color.c_5), Integer.valueOf(R.color.c_6), Integer.valueOf(R.color.c_7), Integer.valueOf(R.color.c_8), Integer.valueOf(R.color.c_9), Integer.valueOf(R.color.c_10), Integer.valueOf(R.color.c_11), Integer.valueOf(R.color.c_12), Integer.valueOf(R.color.c_13), Integer.valueOf(R.color.c_14), Integer.valueOf(R.color.c_15), Integer.valueOf(R.color.c_16), Integer.valueOf(R.color.c_17), Integer.valueOf(R.color.c_18), Integer.valueOf(R.color.c_19), Integer.valueOf(R.color.c_20), Integer.valueOf(R.color.c_21), Integer.valueOf(R.color.c_22), Integer.valueOf(R.color.c_23), Integer.valueOf(R.color.c_24)}));

                                                            // When nothing was saved, the defaults are the white
                                                            // and black colour resource ids, giving white text
                                                            // on a black background.
                                                            instance.textColor = PreferenceStore.getInt("FLOATING_FRAME_SETTINGS_TEXT_COLOR", R.color.white);
                                                            instance.backgroundColor = PreferenceStore.getInt("FLOATING_FRAME_SETTINGS_BACKGROUND_COLOR", R.color.black);

                                                            int textCount = arrayList.size();
                                                            int textIndex = 0;
                                                            // Each inflate with attachToRoot=true appends one
                                                            // child, so getChildAt(textIndex) is the swatch
                                                            // just added.
                                                            // This holds only if the row starts out empty.
                                                            while (textIndex < textCount) {
                                                                // Swatch i is filled from list entry i and its
                                                                // listener gets index i, so a click reports the
                                                                // position of the colour that swatch shows.
                                                                LayoutInflater.from(this).inflate(R.layout.item_color_blank, binding.textColors, true);
                                                                binding.textColors.getChildAt(textIndex).setBackgroundColor(getResources().getColor(((Integer) arrayList.get(textIndex)).intValue()));
                                                                binding.textColors.getChildAt(textIndex).setOnClickListener(new LandscapeTextColorListener(instance, arrayList, textIndex, contentText, this));
                                                                textIndex++;
                                                            }
                                                            // A second pass builds an identical 24-swatch row
                                                            // for the background; these listeners do not receive
                                                            // the content text view.
                                                            int backgroundCount = arrayList.size();
                                                            for (int backgroundIndex = 0; backgroundIndex < backgroundCount; backgroundIndex++) {
                                                                LayoutInflater.from(this).inflate(R.layout.item_color_blank, binding.backgroundColors, true);
                                                                binding.backgroundColors.getChildAt(backgroundIndex).setBackgroundColor(getResources().getColor(((Integer) arrayList.get(backgroundIndex)).intValue()));
                                                                binding.backgroundColors.getChildAt(backgroundIndex).setOnClickListener(new LandscapeBackgroundColorListener(instance, arrayList, backgroundIndex, this));
                                                            }
                                                        }

                                                        // From here on the code runs whether or not settings
                                                        // were loaded.
                                                        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                                                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

                                                        // Android O and later need TYPE_APPLICATION_OVERLAY
                                                        // for app overlay windows; TYPE_PHONE is used only
                                                        // on older releases.
                                                        layoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
                                                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                                                        // Not focusable, so the overlay does not take key
                                                        // input focus.
                                                        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

                                                        layoutParams.x = 0;
                                                        layoutParams.y = 0;
                                                        layoutParams.format = PixelFormat.RGBA_8888;
                                                        // With match-parent size on both axes, the zero
                                                        // offsets and bottom gravity place the panel over
                                                        // the whole screen.
                                                        layoutParams.gravity = Gravity.BOTTOM;

                                                        // This is the same root that was stored on the
                                                        // manager above.
                                                        windowManager.addView(PopupManager.getInstance().root, layoutParams);
                                                        // Set only after addView returns, so a failed add
                                                        // leaves the flag false.
                                                        FloatState.settingRunning = true;
                                                        return super.onStartCommand(intent, flags, startId);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returning null makes the service unbindable, so it is driven only through start commands.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes whatever root the manager holds now, which is the panel added by the most recent
        // start.
        windowManager.removeView(PopupManager.getInstance().root);
        // Cleared after removal, mirroring the set in onStartCommand.
        FloatState.settingRunning = false;
    }

}
