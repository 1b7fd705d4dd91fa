/*
 * Builds the landscape variant of the two-page settings panel, stores it on the ZalvalixSettings
 * singleton as landscapeView and shows it as an overlay window across the lower half of the
 * screen. Each start loads the saved text size, background alpha, scroll speed, text color and
 * background color into the singleton, applies size, alpha and speed to settings.floatingHost, and
 * attaches the Sync listener classes and FontSizeListener to the controls. The second page lists
 * FloatState.configItems for choosing content. All control wiring depends on floatingHost being
 * set, and onDestroy removes landscapeView and clears FloatState.settingRunning, which this start
 * raised.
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
import app.zalvalix.ui.BgAlphaSyncListener;
import app.zalvalix.ui.BgColorListener;
import app.zalvalix.ui.ColorAdapter;
import app.zalvalix.ui.ContentAdapter;
import app.zalvalix.ui.ContentSelectListener;
import app.zalvalix.ui.FloatState;
import app.zalvalix.ui.TabSelectListener;
import app.zalvalix.ui.FontSizeListener;
import app.zalvalix.ui.CloseListener;
import app.zalvalix.ui.PageChangeListener;
import app.zalvalix.ui.PortraitPagerAdapter;
import app.zalvalix.ui.ScrollSpeedSyncListener;
import zalvalix.model.ItemInfo;
import app.zalvalix.ui.ZalvalixSettings;
import app.zalvalix.ui.TextColorSyncListener;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.jiawei.zalvalix.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Landscape counterpart of the settings panel. It is driven by settings.floatingHost and stores
 * its panel in settings.landscapeView, and both are shared through the ZalvalixSettings
 * singleton.
 */
public class SettingServiceLandSpace extends Service {
    /**
     * Returning null means the service cannot be bound; it is used only through start calls, which
     * run onStartCommand.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Saved by onStartCommand so onDestroy can remove the panel with the same WindowManager; null
     * until the first start.
     */
    public WindowManager windowManager;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        final ZalvalixSettings settings = ZalvalixSettings.getInstance();
        // A fresh landscape layout is inflated on every start and replaces settings.landscapeView,
        // the field onDestroy later reads.
        settings.landscapeView = View.inflate(this, R.layout.pop_app_bottom_landspace, null);
        ImageView closeBtn = settings.landscapeView.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(new CloseListener(settings,this));

        CommViewPager viewPager = settings.landscapeView.findViewById(R.id.viewPager);
        // Set to false before the adapter is attached; page changes come from the tab listener
        // below, which is handed this pager.
        viewPager.setCanScroll(false);


        LayoutInflater inflater = LayoutInflater.from(this);

        // Inflated regardless of floatingHost, so the pager always has two pages even when none of
        // the controls are wired.
        View textViewSet = inflater.inflate(R.layout.viewpager_tc_set, null);

        // floatingHost provides tcContentText plus the alpha and scroll targets; if it is null,
        // both pages keep their layout defaults and get no listeners.
        if (settings.floatingHost!=null)
        {
            settings.textSize = PreferenceStore.getFloat("tcContentSize",settings.textSize);
            TextView tcContentText = settings.floatingHost.findViewById(R.id.tcContentText);
            SeekBar textSizeSeek = textViewSet.findViewById(R.id.textSizeSeekBar);
            TextView textSizeText = textViewSet.findViewById(R.id.textSizeText);
            // Progress is the size minus 10: a stored 24f becomes progress 14, and the int cast
            // truncates, so 24.9f also becomes 14.
            textSizeSeek.setProgress((int)settings.textSize-10);
            tcContentText.setTextSize(settings.textSize);
            textSizeText.setText("" +(int)settings.textSize);
            // FontSizeListener receives the label and tcContentText, so later seek bar moves reach
            // both views.
            textSizeSeek.setOnSeekBarChangeListener(new FontSizeListener(settings,textSizeText,tcContentText));
            //透明度
            settings.bgAlpha= PreferenceStore.getInt("alpahVal",settings.bgAlpha);
            SeekBar alphaSeekbar = textViewSet.findViewById(R.id.bgAlphaSeekbar);
            TextView alphaTextView = textViewSet.findViewById(R.id.bgAlphaText);
            alphaTextView.setText(LogMessageBuilder.newBuilder("").append(settings.bgAlpha).append("").toString());
            alphaSeekbar.setProgress(settings.bgAlpha);
            // The stored alpha is a 0 to 100 percent, scaled to 0 to 255 for floatingHost: 40
            // gives 40/100f*255 = 102.0, cast to 102.
            settings.floatingHost.setBgAlpha((int)(settings.bgAlpha/(100f)*255));
            alphaSeekbar.setOnSeekBarChangeListener(new BgAlphaSyncListener(settings,alphaTextView));
            SeekBar speedSeekBar = textViewSet.findViewById(R.id.scrollSpeedSeekbar);
            TextView speedTextView = textViewSet.findViewById(R.id.scrollText);
            // The same speed value feeds the label, the seek bar and floatingHost without any
            // scaling.
            settings.scrollSpeed= PreferenceStore.getInt("speed",settings.scrollSpeed);
            speedTextView.setText(LogMessageBuilder.newBuilder("").append(settings.scrollSpeed).toString());
            speedSeekBar.setProgress(settings.scrollSpeed);
            settings.floatingHost.setScrollSpeed(settings.scrollSpeed);
            speedSeekBar.setOnSeekBarChangeListener(new ScrollSpeedSyncListener(settings,speedTextView,speedSeekBar));

            // The 24 color resource ids are built once and passed to both color adapters, so the
            // text and background rows share one palette and order.
            List<Integer> colorList = new ArrayList<>();
            colorList.addAll(Arrays.asList(R.color.c_1, R.color.c_2, R.color.c_3, R.color.c_4,
                    R.color.c_5,R.color.c_6,R.color.c_7,R.color.c_8,R.color.c_9,R.color.c_10,
                    R.color.c_11, R.color.c_12, R.color.c_13, R.color.c_14,
                    R.color.c_15,R.color.c_16,R.color.c_17,R.color.c_18,R.color.c_19,R.color.c_20,
                    R.color.c_21, R.color.c_22, R.color.c_23, R.color.c_24));

            ColorAdapter textColorAdapter = new ColorAdapter(colorList,this);
            // textColor and backgroundColor are only read into the singleton here; no view
            // receives them in this method, unlike size, alpha and speed.
            settings.textColor = PreferenceStore.getInt("textColor",settings.textColor);
            textColorAdapter.listener = new TextColorSyncListener(settings,tcContentText,this);
            RecyclerView textColorRecyV = textViewSet.findViewById(R.id.textColorRecyView);
            textColorRecyV.setAdapter(textColorAdapter);
            // Created vertical and then set horizontal, so each color row lays out and scrolls
            // sideways.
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
        if (settings.floatingHost!=null)
        {
            RecyclerView rv = contentSet.findViewById(R.id.tcRecycler);
            TextView tcContentText = settings.floatingHost.findViewById(R.id.tcContentText);
            // FloatState.configItems is passed directly to the adapter, and choosing an entry goes
            // to ContentSelectListener with tcContentText.
            ContentAdapter contentAdapter = new ContentAdapter(FloatState.configItems,this);
            rv.setAdapter(contentAdapter);
            LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
            llm.setOrientation(RecyclerView.VERTICAL);
            rv.setLayoutManager(llm);
            contentAdapter.listener = new ContentSelectListener(settings,tcContentText);
        }

        // The display controls are page 0 and the content list page 1, in the same order as the
        // two tab entries built below.
        List<View> viewList= Arrays.asList(textViewSet, contentSet);
        PortraitPagerAdapter pagerAdapter = new PortraitPagerAdapter(settings,viewList);
        viewPager.setAdapter(pagerAdapter);
        CommonTabLayout commonTabLayout = settings.landscapeView.findViewById(R.id.tabLayout);

        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.addAll(Arrays.asList(
                new ItemInfo(getResources().getString(R.string.xf_set), R.drawable.arrow_circle_up_24, R.drawable.arrow_circle_up_24),
                new ItemInfo(getResources().getString(R.string.content_set), R.drawable.arrow_circle_up_24, R.drawable.arrow_circle_up_24)));

        commonTabLayout.setTabData(mTabEntities);
        // The tab-select listener here is TabSelectListener, which is given the pager.
        commonTabLayout.setOnTabSelectListener(new TabSelectListener(settings,viewPager));
        // The page listener is given the tab layout, the counterpart of the tab listener that was
        // handed the pager.
        viewPager.addOnPageChangeListener(new PageChangeListener(settings,commonTabLayout));

        if (FloatState.settingVisible)
            viewPager.setCurrentItem(3);
        else
            viewPager.setCurrentItem(0);

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        // From API 26 the window type is TYPE_APPLICATION_OVERLAY; earlier releases use
        // TYPE_SYSTEM_ALERT.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY:WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // For example, heightPixels 1080 gives 540 minus FloatState.dpToPx(this,10f).
        params.height = dm.heightPixels/2 - FloatState.dpToPx(this,10f);//总高度的一半
        // FLAG_NOT_FOCUSABLE stops the overlay from taking input focus, leaving key input with the
        // window underneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.x = 0;
        params.y = 0;
        params.format = PixelFormat.RGBA_8888;
        // BOTTOM gravity with zero x and y offsets pins the full-width panel to the bottom edge.
        params.gravity = Gravity.BOTTOM;
        // Reads landscapeView back from the singleton, which at this point holds the panel
        // inflated at the start of this method.
        windowManager.addView(ZalvalixSettings.getInstance().landscapeView, params);

        // Raised only after addView succeeds; an exception from addView leaves the flag unchanged.
        FloatState.settingRunning =true;
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the singleton's current landscapeView through the windowManager stored during
        // onStartCommand.
        windowManager.removeView(ZalvalixSettings.getInstance().landscapeView);
        FloatState.settingRunning =false;
    }
}
