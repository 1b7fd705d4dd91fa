/*
 * Builds a two-page settings panel, stores it on the ZalvalixSettings singleton as portraitView
 * and shows it as an overlay window across the lower half of the screen. Each start loads the
 * saved text size, background alpha, scroll speed, text color and background color into the
 * singleton. Size, alpha and speed are applied to settings.frameView at once, and listener objects
 * are attached to the seek bars and color rows so later changes go through them. The second page
 * lists FloatState.configItems. Both pages are wired only when frameView exists, and onDestroy
 * removes the same panel and clears FloatState.settingRunning.
 */
package com.jw.float_dialog;

import android.graphics.PixelFormat;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.text.util.LogMessageBuilder;
import app.storage.prefs.PreferenceStore;
import app.zalvalix.ui.BgAlphaListener;
import app.zalvalix.ui.BgColorListener;
import app.zalvalix.ui.CloseListener;
import app.zalvalix.ui.ColorAdapter;
import app.zalvalix.ui.ContentAdapter;
import app.zalvalix.ui.ContentSelectListener;
import app.zalvalix.ui.FloatState;
import app.zalvalix.ui.FontSizeChangeListener;
import app.zalvalix.ui.PageChangeListener;
import app.zalvalix.ui.PortraitPagerAdapter;
import app.zalvalix.ui.ScrollSpeedListener;
import zalvalix.model.ItemInfo;
import app.zalvalix.ui.TabSelectListener;
import app.zalvalix.ui.ZalvalixSettings;
import app.zalvalix.ui.TextColorListener;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.jiawei.zalvalix.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows the portrait settings panel as an overlay window on the bottom half of the screen. The
 * panel view lives on the ZalvalixSettings singleton, so listeners and onDestroy reach the
 * same instance.
 */
public class SettingService extends Service {
    /**
     * Returning null means clients cannot bind; the service is only started, and all of its setup
     * happens in onStartCommand.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Saved by onStartCommand so onDestroy removes the panel through the same WindowManager; it
     * stays null until the first start.
     */
    public WindowManager windowManager;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final ZalvalixSettings settings = ZalvalixSettings.getInstance();
        // Each start inflates a fresh panel and replaces settings.portraitView, so later code and
        // onDestroy act on the panel inflated last.
        settings.portraitView = View.inflate(this, R.layout.pop_app_bottom, null);
        ImageView closeBtn = settings.portraitView.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(new CloseListener(settings,this));
        CommViewPager viewPager = settings.portraitView.findViewById(R.id.viewPager);
        // Called with false before the adapter is set; the tab layout listener attached further
        // down is given this pager to change pages.
        viewPager.setCanScroll(false);
        LayoutInflater inflater = LayoutInflater.from(this);
        // This page is inflated even when frameView is null, so the pager always receives two
        // pages.
        View textViewSet = inflater.inflate(R.layout.viewpager_tc_set, null);
        // frameView supplies tcContentText and the alpha and scroll targets; when it is null these
        // controls keep their layout defaults and get no listeners.
        if (settings.frameView!=null)
        {
            settings.textSize = PreferenceStore.getFloat("tcContentSize",settings.textSize);
            TextView tcContentText = settings.frameView.findViewById(R.id.tcContentText);
            SeekBar textSizeSeek = textViewSet.findViewById(R.id.textSizeSeekBar);
            TextView textSizeText = textViewSet.findViewById(R.id.textSizeText);
            // The seek bar runs 10 below the size: a saved size of 18f gives progress 8, and the
            // int cast drops any fraction, so 18.7f also gives 8.
            textSizeSeek.setProgress((int)settings.textSize-10);
            tcContentText.setTextSize(settings.textSize);
            textSizeText.setText("" +(int)settings.textSize);
            textSizeSeek.setOnSeekBarChangeListener(new FontSizeChangeListener(settings,textSizeText,tcContentText));
            //透明度
            settings.bgAlpha= PreferenceStore.getInt("alpahVal",settings.bgAlpha);
            SeekBar alphaSeekbar = textViewSet.findViewById(R.id.bgAlphaSeekbar);
            TextView alphaTextView = textViewSet.findViewById(R.id.bgAlphaText);
            alphaTextView.setText(LogMessageBuilder.newBuilder("").append(settings.bgAlpha).append("").toString());
            alphaSeekbar.setProgress(settings.bgAlpha);
            // Alpha is kept as a 0 to 100 percent and scaled to 0 to 255 for the view: 60 gives
            // 60/100f*255 = 153.0, cast to 153.
            settings.frameView.setBgAlpha((int)(settings.bgAlpha/(100f)*255));
            alphaSeekbar.setOnSeekBarChangeListener(new BgAlphaListener(settings,alphaTextView));
            SeekBar speedSeekBar = textViewSet.findViewById(R.id.scrollSpeedSeekbar);
            TextView speedTextView = textViewSet.findViewById(R.id.scrollText);
            // Speed is used unscaled for the label, the seek bar progress and frameView.
            settings.scrollSpeed= PreferenceStore.getInt("speed",settings.scrollSpeed);
            speedTextView.setText(LogMessageBuilder.newBuilder("").append(settings.scrollSpeed).toString());
            speedSeekBar.setProgress(settings.scrollSpeed);
            settings.frameView.setScrollSpeed(settings.scrollSpeed);
            speedSeekBar.setOnSeekBarChangeListener(new ScrollSpeedListener(settings,speedTextView,speedSeekBar));

            // One list of 24 color resource ids is shared by the text and background adapters, so
            // both rows show the same palette in the same order.
            List<Integer> colorList = new ArrayList<>();
            colorList.addAll(Arrays.asList(R.color.c_1, R.color.c_2, R.color.c_3, R.color.c_4,
                R.color.c_5,R.color.c_6,R.color.c_7,R.color.c_8,R.color.c_9,R.color.c_10,
                R.color.c_11, R.color.c_12, R.color.c_13, R.color.c_14,
                R.color.c_15,R.color.c_16,R.color.c_17,R.color.c_18,R.color.c_19,R.color.c_20,
                R.color.c_21, R.color.c_22, R.color.c_23, R.color.c_24));

            ColorAdapter textColorAdapter = new ColorAdapter(colorList,this);
            // textColor, like backgroundColor below, is only loaded into the singleton here;
            // unlike size, alpha and speed it is not pushed to a view in this method.
            settings.textColor = PreferenceStore.getInt("textColor",settings.textColor);
            textColorAdapter.listener = new TextColorListener(settings,tcContentText,this);
            RecyclerView textColorRecyV = textViewSet.findViewById(R.id.textColorRecyView);
            textColorRecyV.setAdapter(textColorAdapter);
            // Constructed vertical and then switched to horizontal, so the color row lays out and
            // scrolls sideways.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            textColorRecyV.setLayoutManager(layoutManager);

            ColorAdapter bgColorAdapter = new ColorAdapter(colorList,this);
            settings.backgroundColor = PreferenceStore.getInt("bgColor",settings.backgroundColor);
            bgColorAdapter.listener = new BgColorListener(settings,this);
            RecyclerView bgColorRecyV = textViewSet.findViewById(R.id.bgColorRecyView);
            bgColorRecyV.setAdapter(bgColorAdapter);
            LinearLayoutManager layoutBgManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
            layoutBgManager.setOrientation(RecyclerView.HORIZONTAL);
            bgColorRecyV.setLayoutManager(layoutBgManager);
        }
        View contentSet = inflater.inflate(R.layout.viewpager_contentset, null);
        if (settings.frameView!=null)
        {
            RecyclerView rv = contentSet.findViewById(R.id.tcRecycler);
            TextView tcContentText = settings.frameView.findViewById(R.id.tcContentText);
            // The adapter is handed FloatState.configItems directly; a selection goes to
            // ContentSelectListener together with tcContentText.
            ContentAdapter contentAdapter = new ContentAdapter(FloatState.configItems,this);
            rv.setAdapter(contentAdapter);
            LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
            llm.setOrientation(RecyclerView.VERTICAL);
            rv.setLayoutManager(llm);
            contentAdapter.listener = new ContentSelectListener(settings,tcContentText);
        }

        // Page order is fixed: index 0 holds the display controls and index 1 the content list,
        // matching the order of the two tab entries built below.
        List<View> viewList= Arrays.asList(textViewSet, contentSet);
        PortraitPagerAdapter pagerAdapter = new PortraitPagerAdapter(settings,viewList);
        viewPager.setAdapter(pagerAdapter);
        CommonTabLayout commonTabLayout = settings.portraitView.findViewById(R.id.tabLayout);

        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.addAll(Arrays.asList(
            new ItemInfo(getResources().getString(R.string.xf_set), R.drawable.arrow_circle_up_24, R.drawable.arrow_circle_up_24),
            new ItemInfo(getResources().getString(R.string.content_set), R.drawable.arrow_circle_up_24, R.drawable.arrow_circle_up_24)));

        commonTabLayout.setTabData(mTabEntities);
        // The tab listener is given the pager and the page listener the tab layout, so each side
        // receives the widget it needs to reach the other.
        commonTabLayout.setOnTabSelectListener(new TabSelectListener(settings,viewPager));
        viewPager.addOnPageChangeListener(new PageChangeListener(settings,commonTabLayout));

        if (FloatState.settingVisible)
            viewPager.setCurrentItem(3);
        else
            viewPager.setCurrentItem(0);



        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        // TYPE_APPLICATION_OVERLAY is used from API 26 on, and older releases fall back to
        // TYPE_SYSTEM_ALERT.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY:WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // For example, heightPixels 2000 gives 1000 minus FloatState.dpToPx(this,10f).
        params.height = dm.heightPixels/2 - FloatState.dpToPx(this,10f);//总高度的一半
        // FLAG_NOT_FOCUSABLE keeps the overlay from taking input focus, so key input stays with
        // the window behind it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.x = 0;
        params.y = 0;
        params.format = PixelFormat.RGBA_8888;
        // With BOTTOM gravity and zero offsets the full-width panel sits on the bottom edge of the
        // screen.
        params.gravity = Gravity.BOTTOM;
        // Reads portraitView back from the singleton, which at this point is the panel inflated
        // above.
        windowManager.addView(ZalvalixSettings.getInstance().portraitView, params);

        // Set only after addView returns, so if adding the window throws, the flag is left as it
        // was.
        FloatState.settingRunning =true;
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes whatever portraitView the singleton holds now, using the windowManager saved
        // during onStartCommand.
        windowManager.removeView(ZalvalixSettings.getInstance().portraitView);
        FloatState.settingRunning =false;
    }
}
