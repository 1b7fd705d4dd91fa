/*
 * Builds a rotated floating cue panel by inflating one layout, wrapping its children in
 * RotatePlayerBinding and FrameControlsBinding, and wiring each button to a listener object that
 * receives this view and works through its public fields. Text size, text colour and scroll speed
 * are read from PreferenceStore once, in the constructor. toggleScroll switches between paused and
 * scrolling, sometimes after a timed countdown driven by FloatState.overlayEnabled, and keeps both
 * play/pause icons in step. updatePosition, setBgAlpha, setBgColor, setScrollSpeed and setContent
 * are setters the owner calls afterwards to change state that is already built.
 */
package app.frame.listener;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jiawei.zalvalix.R;
import com.jw.float_dialog.AutoScrollTextView;
import com.jw.float_dialog.RotateLayout;

import app.floating.popup.PopupDefaults;
import app.storage.prefs.PreferenceStore;
import app.ui.binding.FrameControlsBinding;
import app.ui.binding.RotatePlayerBinding;
import app.ui.callback.FrameControlListener;
import app.zalvalix.ui.FloatState;

/**
 * 横屏悬浮提词窗：内容旋转 90 度显示，窗口宽高与竖屏相反。windowMode 为 true 时是 WindowManager 窗口。
 */
public class LandscapeZalvalixView extends LinearLayout {
    public Context context;
    public WindowManager windowManager;
    public WindowManager.LayoutParams windowParams;
    public RelativeLayout.LayoutParams relativeParams;
    public DisplayMetrics displayMetrics;
    public FrameControlListener optionCallback;
    /**
     * Holds the inflated panel's views; binding.scrollText and binding.indicator are what
     * toggleScroll and updatePosition act on.
     */
    public RotatePlayerBinding binding;
    /**
     * Set as the last constructor step to the mutated background of topDecorView; setBgAlpha and
     * setBgColor write to it.
     */
    public GradientDrawable background;
    public TextView countTimeText;
    public AutoScrollTextView scrollText;
    public ImageView scrollControlIcon;
    /** 可隐藏的控制按钮栏 */
    public View controlsLayout;
    public boolean controlsVisible = true;
    /**
     * True from startScrolling until the next pause, and toggleScroll branches on it; it stays
     * false while a countdown is still pending.
     */
    public boolean scrolling = false;
    public boolean windowMode = false;
    /** touchX/touchY 为按下时的视图内坐标，lastRawX/lastRawY 为上次的屏幕坐标 */
    public int touchX = 0, touchY = 0;
    public int lastRawX = 0, lastRawY = 0;
    public int deltaX = 0, deltaY = 0;
    public int viewWidth = 0, viewHeight = 0;

    /**
     * Creates the view from code; passing null attrs reaches the same setup that inflation uses.
     */
    public LandscapeZalvalixView(Context context) {
        this(context, null);
    }

    /** Inflated from a layout, as the landscape cue board is; attrs give it its id and visibility. */
    public LandscapeZalvalixView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        displayMetrics = context.getResources().getDisplayMetrics();
        // Inflated with attachToRoot false and then added, so contentView is the layout's own root
        // rather than this LinearLayout; the RotateLayout cast below relies on that root being a
        // RotateLayout.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_floating_frame_landscape, this, false);
        addView(contentView);
        // bind throws NullPointerException naming the first of the four buttons missing from
        // ll_frame_icons, so the layout must keep all of them.
        FrameControlsBinding controls = FrameControlsBinding.bind(contentView.findViewById(R.id.ll_frame_icons));
        binding = new RotatePlayerBinding((RotateLayout) contentView, contentView.findViewById(R.id.cameraIcon),
                contentView.findViewById(R.id.close_icon), contentView.findViewById(R.id.contentSet),
                contentView.findViewById(R.id.countTimeView), contentView.findViewById(R.id.douyinIcon),
                contentView.findViewById(R.id.oriChange), contentView.findViewById(R.id.iconLayout),
                contentView.findViewById(R.id.settingBtn), controls, contentView.findViewById(R.id.moveView),
                contentView.findViewById(R.id.mtxxIcon), contentView.findViewById(R.id.img_2),
                contentView.findViewById(R.id.qyxjIcon), contentView.findViewById(R.id.kuaishouIcon),
                contentView.findViewById(R.id.homeIcon), contentView.findViewById(R.id.scrollControl),
                contentView.findViewById(R.id.tcContentText), contentView.findViewById(R.id.topDecorView),
                contentView.findViewById(R.id.tv_click_close), contentView.findViewById(R.id.tv_slogan),
                contentView.findViewById(R.id.wutaIcon));
        // Looked up directly although binding also received these views; findViewById returns the
        // same objects, so both paths reach the same widgets.
        countTimeText = contentView.findViewById(R.id.countTimeView);
        scrollText = binding.scrollText;
        scrollControlIcon = contentView.findViewById(R.id.scrollControl);
        controlsLayout = controls.getRoot();

        binding.clickCloseText.setOnClickListener(new PanelLandscapeSettingsStopListener(this));
        controls.frameSettings.setOnClickListener(new PanelLandscapeSettingsStartListener(this));
        controls.previousLines.setOnClickListener(new PanelOptionListener(this));
        controls.nextLines.setOnClickListener(new PanelSecondaryOptionListener(this));
        // The bottom-bar switch and scrollControlIcon each get their own PanelActionListener
        // instance, both holding this view.
        controls.zalvalixSwitch.setOnClickListener(new PanelActionListener(this));
        scrollControlIcon.setOnClickListener(new PanelActionListener(this));
        contentView.findViewById(R.id.moveView).setOnTouchListener(new FloatingFrameTouchListener(this));
        contentView.findViewById(R.id.close_icon).setOnClickListener(new FrameStopClickListener(this));
        contentView.findViewById(R.id.settingBtn).setOnClickListener(new FrameSettingsClickListener(this));
        contentView.findViewById(R.id.contentSet).setOnClickListener(new FrameSettingsShowClickListener(this));
        contentView.findViewById(R.id.img_2).setOnClickListener(new FrameToggleClickListener(this));
        contentView.findViewById(R.id.cameraIcon).setOnClickListener(new PanelCameraLaunchListener(this));
        contentView.findViewById(R.id.douyinIcon).setOnClickListener(new DouyinInstallPromptListener(this));
        contentView.findViewById(R.id.kuaishouIcon).setOnClickListener(new PanelKuaishouPromptListener(this));
        contentView.findViewById(R.id.qyxjIcon).setOnClickListener(new LiteCameraInstallListener(this));
        contentView.findViewById(R.id.mtxxIcon).setOnClickListener(new MtxxInstallListener(this));

        // Falls back to PopupDefaults when the preference has never been written.
        scrollText.setTextSize(PreferenceStore.getFloat("FLOATING_FRAME_SETTINGS_TEXT_SIZE", PopupDefaults.defaultTextSize));
        // The stored int is a colour resource id, not an ARGB value, so it goes through
        // getColorStateList; a raw colour saved under this key would fail the resource lookup.
        scrollText.setTextColor(context.getResources().getColorStateList(PreferenceStore.getInt("FLOATING_FRAME_SETTINGS_TEXT_COLOR", R.color.white)));
        setScrollSpeed(PreferenceStore.getInt("FLOATING_FRAME_SETTINGS_SCROLL_SPEED", PopupDefaults.defaultScrollSpeed));
        // mutate() gives this view its own drawable state, so later alpha and colour changes do
        // not reach other views sharing the same background resource; the cast needs that
        // background to be a shape drawable.
        background = (GradientDrawable) contentView.findViewById(R.id.topDecorView).getBackground().mutate();
    }

    /**
     * optionCallback is not set by the constructor and stays null until this is called.
     */
    public void setFloatingFrameViewListener(FrameControlListener listener) {
        optionCallback = listener;
    }

    /**
     * Starts or pauses scrolling. The first start of the process shows the 3-2-1 countdown while
     * FloatState.overlayEnabled is set.
     */
    public void toggleScroll() {
        if (scrolling) {
            // Pause path: clears running and shows the play icons on both controls, then returns
            // before any countdown logic.
            scrollText.running = false;
            binding.indicator.zalvalixSwitch.setImageResource(R.drawable.icon_zalvalix_play);
            scrollControlIcon.setImageResource(R.drawable.scroll_start);
            scrolling = false;
            return;
        }
        // Countdown path: with overlayEnabled set, posts 3, 2 and 1 at 0, 1000 and 2000 ms, then
        // at 3000 ms clears the flag and starts scrolling, so later starts skip the countdown
        // until the flag is set again.
        if (FloatState.overlayEnabled) {
            for (int i = 0; i < 3; i++) {
                // Copied into a final local because the lambda cannot capture the changing loop
                // variable; i = 0 gives "3" and i = 2 gives "1".
                final String count = String.valueOf(3 - i);
                countTimeText.postDelayed(() -> {
                    countTimeText.setText(count);
                    countTimeText.setVisibility(VISIBLE);
                }, i * 1000L);
            }
            countTimeText.postDelayed(() -> {
                FloatState.overlayEnabled = false;
                startScrolling();
            }, 3000L);
            return;
        }
        // With overlayEnabled clear, scrolling starts at once.
        startScrolling();
    }

    private void startScrolling() {
        // Hides the countdown digits, which the last posted callback left visible.
        countTimeText.setVisibility(GONE);
        scrollText.running = true;
        binding.indicator.zalvalixSwitch.setImageResource(R.drawable.icon_zalvalix_pause);
        scrollControlIcon.setImageResource(R.drawable.scroll_pause);
        scrolling = true;
    }

    /** Dims previous on the first line and next on the last one. */
    public void updatePosition(int index, int total) {
        // Example: index 0 with total 5 dims and disables previous while next stays enabled; with
        // total 1 both are disabled, and with total 0 hasNext is false as well.
        boolean hasPrevious = index > 0;
        boolean hasNext = index < total - 1;
        binding.indicator.previousLines.setAlpha(hasPrevious ? 1.0f : 0.3f);
        binding.indicator.previousLines.setEnabled(hasPrevious);
        binding.indicator.nextLines.setAlpha(hasNext ? 1.0f : 0.3f);
        binding.indicator.nextLines.setEnabled(hasNext);
    }

    /**
     * GradientDrawable alpha runs from 0 (transparent) to 255 (opaque), and it acts only on this
     * view's mutated copy.
     */
    public void setBgAlpha(int alpha) {
        background.setAlpha(alpha);
    }

    /**
     * Takes an ARGB colour value, unlike the text colour preference, which holds a resource id.
     */
    public void setBgColor(int color) {
        background.setColor(color);
    }

    /**
     * Writes the value straight to the scroll text; the constructor calls this with the saved
     * preference.
     */
    public void setScrollSpeed(int scrollSpeed) {
        scrollText.scrollSpeed = scrollSpeed;
    }

    /**
     * Replaces the whole displayed text; the scrolling flag and the icons are left as they are.
     */
    public void setContent(String content) {
        scrollText.setText(content);
    }
}
