/*
 * Builds the floating frame from its layout, checks and binds each required child view, connects
 * the controls to the small listener classes in this package, and applies the stored text size,
 * colour and scroll speed. Touch handling works one gesture per ACTION_DOWN. DOWN chooses between
 * moving and corner resizing and captures the current layout params, MOVE applies clamped deltas,
 * and UP either turns the position into margins or saves the window position and size to
 * PreferenceStore. toggleScroll switches the AutoScrollTextView's running flag and icons, or
 * starts CountdownRunnable when FloatState.overlayEnabled is set.
 */
package app.frame.listener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jiawei.zalvalix.R;
import com.jw.float_dialog.AutoScrollTextView;

import app.floating.popup.PopupDefaults;
import app.storage.prefs.PreferenceStore;
import app.zalvalix.ui.FloatState;
import app.ui.binding.FrameControlsBinding;
import app.ui.binding.PlayerControlsBinding;
import app.ui.callback.FrameControlListener;

/**
 * Floating zalvalix frame. When windowMode is false it is laid out inside a RelativeLayout;
 * when true it is a WindowManager window. Dragging and corner resizing work differently in the two
 * modes.
 */
public class FloatingFrameView extends LinearLayout {

    public LinearLayout iconLayout;
    public ImageView img2Icon;
    public ImageView closeIcon;
    public ImageView oriChangeIcon;
    public ImageView settingButton;
    public ImageView contentSetButton;
    public LinearLayout thirdAppIconView;
    public TextView countTimeText;
    public AutoScrollTextView scrollText;
    public ImageView scrollControlIcon;
    public View moveView;
    public LinearLayout topDecor;

    /**
     * Not assigned here. Whoever puts the view in window mode must set it before a drag, because
     * window-mode moves call updateViewLayout on it.
     */
    public WindowManager windowManager;
    /**
     * Captured from getLayoutParams on each window-mode ACTION_DOWN, edited in place by moves and
     * resizes, then pushed back through updateViewLayout.
     */
    public WindowManager.LayoutParams windowParams;
    public Context context;

    /**
     * Screen size in pixels; every drag and resize is clamped against it.
     */
    public DisplayMetrics displayMetrics;
    /**
     * The top decor's GradientDrawable. setBgAlpha and setBgColor edit it in place, so their
     * changes show on that view.
     */
    public GradientDrawable background;
    public FrameControlListener optionCallback;
    public PlayerControlsBinding binding;
    /**
     * Set only on a non-window ACTION_DOWN. Resize moves and ACTION_UP write into it, so they
     * depend on a DOWN having come first.
     */
    public RelativeLayout.LayoutParams relativeParams;
    public View contentView;
    /**
     * Matches the scroll text's running flag as toggleScroll last set it.
     */
    public boolean scrolling = false;
    public boolean autoHide = true;
    /**
     * Touch point in view-local coordinates. Moves measure against it, and resizes reset it after
     * each step.
     */
    public int downX = 0, downY = 0;
    /**
     * Touch point in screen coordinates. It is refreshed after every window-mode move, so each
     * delta covers only one step.
     */
    public int rawDownX = 0, rawDownY = 0;
    public int deltaX = 0, deltaY = 0;
    /**
     * View size captured at ACTION_DOWN. Edge clamping uses it so that a moved view keeps its
     * size.
     */
    public int viewWidth = 0, viewHeight = 0;

    /**
     * Selects which LayoutParams type is read on ACTION_DOWN. It must match the real parent, or
     * the cast there throws ClassCastException.
     */
    public boolean windowMode = false;
    /**
     * Decided once per gesture on ACTION_DOWN and kept until the next DOWN.
     */
    public boolean resizeMode = false;

    public FloatingFrameView(Context context) {
        this(context, null);
    }

    /** Inflated from a layout, as the cue board is; attrs give it its id and visibility. */
    public FloatingFrameView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        displayMetrics = context.getResources().getDisplayMetrics();
        // Inflated without attaching, then added as this layout's only child. Its root must be a
        // LinearLayout for the cast further down.
        contentView = LayoutInflater.from(this.context).inflate(R.layout.layout_floating_frame, this, false);
        addView(contentView);

        // Every required view must exist; a missing one aborts with its resource name.
        int missingId;
        // Each failed lookup stores its id and breaks out of the block to the throw that follows
        // it. Reaching the return at the end of the block skips the throw.
        bindViews:
        {
            ImageView cameraIconView = contentView.findViewById(R.id.cameraIcon);
            if (cameraIconView == null) {
                missingId = R.id.cameraIcon;
                break bindViews;
            }
            ImageView closeIconView = contentView.findViewById(R.id.close_icon);
            if (closeIconView == null) {
                missingId = R.id.close_icon;
                break bindViews;
            }
            ImageView contentSetView = contentView.findViewById(R.id.contentSet);
            if (contentSetView == null) {
                missingId = R.id.contentSet;
                break bindViews;
            }
            TextView countTimeView = contentView.findViewById(R.id.countTimeView);
            if (countTimeView == null) {
                missingId = R.id.countTimeView;
                break bindViews;
            }
            ImageView douyinIconView = contentView.findViewById(R.id.douyinIcon);
            if (douyinIconView == null) {
                missingId = R.id.douyinIcon;
                break bindViews;
            }
            ImageView homeIconView = contentView.findViewById(R.id.homeIcon);
            if (homeIconView == null) {
                missingId = R.id.homeIcon;
                break bindViews;
            }
            LinearLayout iconLayoutView = contentView.findViewById(R.id.iconLayout);
            if (iconLayoutView == null) {
                missingId = R.id.iconLayout;
                break bindViews;
            }
            ImageView img2View = contentView.findViewById(R.id.img_2);
            if (img2View == null) {
                missingId = R.id.img_2;
                break bindViews;
            }
            View frameIconsView = contentView.findViewById(R.id.ll_frame_icons);
            if (frameIconsView == null) {
                missingId = R.id.ll_frame_icons;
                break bindViews;
            }
            FrameControlsBinding frameControls = FrameControlsBinding.bind(frameIconsView);
            View moveHandleView = contentView.findViewById(R.id.moveView);
            if (moveHandleView == null) {
                missingId = R.id.moveView;
                break bindViews;
            }
            ImageView mtxxIconView = contentView.findViewById(R.id.mtxxIcon);
            if (mtxxIconView == null) {
                missingId = R.id.mtxxIcon;
                break bindViews;
            }
            ImageView oriChangeView = contentView.findViewById(R.id.oriChange);
            if (oriChangeView == null) {
                missingId = R.id.oriChange;
                break bindViews;
            }
            ImageView qyxjIconView = contentView.findViewById(R.id.qyxjIcon);
            if (qyxjIconView == null) {
                missingId = R.id.qyxjIcon;
                break bindViews;
            }
            ImageView rightScaleView = contentView.findViewById(R.id.rightScale);
            if (rightScaleView == null) {
                missingId = R.id.rightScale;
                break bindViews;
            }
            RecyclerView rvIconView = contentView.findViewById(R.id.rvIcon);
            if (rvIconView == null) {
                missingId = R.id.rvIcon;
                break bindViews;
            }
            ImageView scrollControlView = contentView.findViewById(R.id.scrollControl);
            if (scrollControlView == null) {
                missingId = R.id.scrollControl;
                break bindViews;
            }
            ImageView settingBtnView = contentView.findViewById(R.id.settingBtn);
            if (settingBtnView == null) {
                missingId = R.id.settingBtn;
                break bindViews;
            }
            AutoScrollTextView contentTextView = contentView.findViewById(R.id.tcContentText);
            if (contentTextView == null) {
                missingId = R.id.tcContentText;
                break bindViews;
            }
            LinearLayout thirdAppIconLayout = contentView.findViewById(R.id.third_app_icon_view);
            if (thirdAppIconLayout == null) {
                missingId = R.id.third_app_icon_view;
                break bindViews;
            }
            LinearLayout rootLayout = (LinearLayout) contentView;
            TextView clickCloseView = contentView.findViewById(R.id.tv_click_close);
            if (clickCloseView == null) {
                missingId = R.id.tv_click_close;
                break bindViews;
            }
            TextView sloganView = contentView.findViewById(R.id.tv_slogan);
            if (sloganView == null) {
                missingId = R.id.tv_slogan;
                break bindViews;
            }
            ImageView wutaIconView = contentView.findViewById(R.id.wutaIcon);
            if (wutaIconView == null) {
                missingId = R.id.wutaIcon;
                break bindViews;
            }
            // The binding receives the checked views. The fields set below look up the same ids
            // again, so they reach the same views.
            this.binding = new PlayerControlsBinding(rootLayout, cameraIconView, closeIconView, contentSetView,
                    countTimeView, douyinIconView, homeIconView, iconLayoutView, img2View, frameControls,
                    moveHandleView, mtxxIconView, oriChangeView, qyxjIconView, rightScaleView,
                    rvIconView, scrollControlView, settingBtnView, contentTextView, thirdAppIconLayout,
                    rootLayout, clickCloseView, sloganView, wutaIconView);

            // topDecorView is not among the checks above, yet the background step at the end reads
            // it, so the layout must contain it.
            topDecor = rootLayout.findViewById(R.id.topDecorView);
            iconLayout = contentView.findViewById(R.id.iconLayout);
            // The icon row starts hidden, and so does the third-app row further down.
            iconLayout.setVisibility(GONE);
            thirdAppIconView = contentView.findViewById(R.id.third_app_icon_view);
            ImageView cameraIcon = contentView.findViewById(R.id.cameraIcon);
            ImageView homeIcon = contentView.findViewById(R.id.homeIcon);
            ImageView mtxxIcon = contentView.findViewById(R.id.mtxxIcon);
            ImageView qyxjIcon = contentView.findViewById(R.id.qyxjIcon);
            ImageView wutaIcon = contentView.findViewById(R.id.wutaIcon);
            ImageView douyinIcon = contentView.findViewById(R.id.douyinIcon);

            settingButton = contentView.findViewById(R.id.settingBtn);
            contentSetButton = contentView.findViewById(R.id.contentSet);
            img2Icon = contentView.findViewById(R.id.img_2);
            closeIcon = contentView.findViewById(R.id.close_icon);
            oriChangeIcon = contentView.findViewById(R.id.oriChange);
            moveView = contentView.findViewById(R.id.moveView);
            countTimeText = contentView.findViewById(R.id.countTimeView);
            scrollText = contentView.findViewById(R.id.tcContentText);


            // FrameExitListener clears FloatState.floatShowing, calls checkTopActivity, posts an
            // UnbindServiceEvent, and stops the settings service if it is running.
            binding.clickCloseText.setOnClickListener(new FrameExitListener(this));
            // Starts FloatingFrameSettingsService with settingVisible false, unless the settings
            // are already running.
            binding.indicator.frameSettings.setOnClickListener(new FrameSettingsOpenListener(this));
            binding.indicator.previousLines.setOnClickListener(new FrameOptionToggleListener(this));
            binding.indicator.nextLines.setOnClickListener(new FrameOptionListener(this));
            // The play/pause control routes to toggleScroll, which swaps this icon between play
            // and pause.
            binding.indicator.zalvalixSwitch.setOnClickListener(new FrameScrollToggleListener(this));

            scrollText.setMovementMethod(new ScrollingMovementMethod());
            // Each setting falls back to its default when nothing is stored yet.
            scrollText.setTextSize(PreferenceStore.getFloat("FLOATING_FRAME_SETTINGS_TEXT_SIZE", PopupDefaults.defaultTextSize.floatValue()));
            // The stored int is read as a colour resource id, not an ARGB value, because
            // getColorStateList resolves it as a resource. The default is the white colour
            // resource.
            scrollText.setTextColor(this.context.getResources().getColorStateList(PreferenceStore.getInt("FLOATING_FRAME_SETTINGS_TEXT_COLOR", R.color.white)));
            // The scroll speed goes straight into the text view's field, with no range check.
            setScrollSpeed(PreferenceStore.getInt("FLOATING_FRAME_SETTINGS_SCROLL_SPEED", PopupDefaults.defaultScrollSpeed));

            thirdAppIconView.setVisibility(GONE);

            ImageView rightScale = contentView.findViewById(R.id.rightScale);
            scrollControlIcon = contentView.findViewById(R.id.scrollControl);
            scrollControlIcon.setOnClickListener(new FrameActionListener(this));
            moveView.setOnTouchListener(new FrameDragTouchListener(this));
            closeIcon.setOnClickListener(new FrameStopServicesListener(this));
            img2Icon.setOnClickListener(new FrameNoOpListener(this));
            settingButton.setOnClickListener(new FrameSettingsStartListener(this));
            // FrameSettingOnListener starts SettingService with settingVisible true.
            // FrameBeyondSwitchListener, attached next, swaps BeyondService for
            // BeyondServiceLandSpace.
            contentSetButton.setOnClickListener(new FrameSettingOnListener(this));
            oriChangeIcon.setOnClickListener(new FrameBeyondSwitchListener(this));

            // The decor background must be a GradientDrawable for the cast to succeed. An alpha of
            // 178 out of 255 leaves it about 70 percent opaque until setBgAlpha changes it.
            if (background == null) {
                background = (GradientDrawable) topDecor.getBackground();
                background.setAlpha(178);
            }
            return;
        }
        // Reached only through a break. getResourceName gives the full package:type/entry name of
        // the id that failed.
        String resourceName = contentView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setScrollSpeed(int scrollSpeed) {
        scrollText.scrollSpeed = scrollSpeed;
    }

    public void setFloatingFrameViewListener(FrameControlListener listener) {
        optionCallback = listener;
    }

    /**
     * Returns true for every event, so the view keeps receiving the rest of a gesture after
     * ACTION_DOWN. Actions other than DOWN, MOVE and UP, such as ACTION_CANCEL, change nothing.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // In window mode the window itself moves under the finger, so view-local
                // coordinates would shift along with it. Screen coordinates are used instead.
                if (windowMode) {
                    // Stays null until a window-mode ACTION_DOWN captures it. A MOVE before that
                    // is consumed without effect.
                    if (windowParams != null) {
                        deltaX = (int) motionEvent.getRawX() - rawDownX;
                        deltaY = (int) motionEvent.getRawY() - rawDownY;

                        // Resizing grows width and height by the step, then clamps them. Each must
                        // be at least 220dp, the width at most the screen width, and the height at
                        // most 75 percent of the screen height. Example: a width of 1000 plus 150
                        // on a 1080-pixel screen gives 1150, which is cut to 1080. On a
                        // 2400-pixel-high screen the height cap is 1800.
                        if (resizeMode) {
                            windowParams.width += deltaX;
                            windowParams.height += deltaY;
                            if (windowParams.width < FloatState.dpToPx(context, 220.0F)) {
                                windowParams.width = FloatState.dpToPx(context, 220.0F);
                            }
                            if (windowParams.width > displayMetrics.widthPixels) {
                                windowParams.width = displayMetrics.widthPixels;
                            }
                            if (windowParams.height < FloatState.dpToPx(context, 220.0F)) {
                                windowParams.height = FloatState.dpToPx(context, 220.0F);
                            }
                            if (windowParams.height > (int) (displayMetrics.heightPixels * 0.75)) {
                                windowParams.height = (int) (displayMetrics.heightPixels * 0.75);
                            }
                            windowManager.updateViewLayout(this, windowParams);
                        } else {
                            // Only the right edge is held on screen, and y moves with no clamp.
                            // Example: on a 1080-pixel screen with width 600, x of 400 moved by
                            // 200 gives 600. Since 600 plus 600 exceeds 1080, x becomes 480.
                            windowParams.x += deltaX;
                            if (windowParams.x + windowParams.width > displayMetrics.widthPixels) {
                                windowParams.x = displayMetrics.widthPixels - windowParams.width;
                            }
                            windowParams.y += deltaY;

                            windowManager.updateViewLayout(this, windowParams);
                        }
                        // Re-anchoring makes the next delta cover only the next step. Without it,
                        // each MOVE would add the whole distance from the DOWN point again, and
                        // the window would run ahead of the finger.
                        rawDownX = (int) motionEvent.getRawX();
                        rawDownY = (int) motionEvent.getRawY();
                    }

                    return true;
                }

                // In a plain move the view follows the finger, so the finger's local position
                // returns to downX and downY and they need no update. A resize keeps the top-left
                // fixed, so it resets them below.
                deltaX = (int) motionEvent.getX() - downX;
                deltaY = (int) motionEvent.getY() - downY;

                // The proposed bounds are kept inside the screen while keeping the size captured
                // at DOWN. Example: left 20 with deltaX -50 gives -30, so left becomes 0 and right
                // becomes viewWidth.
                int mLeft = getLeft() + deltaX;
                int mTop = getTop() + deltaY;
                int mRight = getRight() + deltaX;
                int mBottom = getBottom() + deltaY;
                if (mLeft < 0) {
                    mLeft = 0;
                    mRight = mLeft + viewWidth;
                }
                if (mRight > displayMetrics.widthPixels) {
                    mRight = displayMetrics.widthPixels;
                    mLeft = mRight - viewWidth;
                }

                if (mTop < 0) {
                    mTop = 0;
                    mBottom = mTop + viewHeight;
                }

                if (mBottom > displayMetrics.heightPixels) {
                    mBottom = displayMetrics.heightPixels;
                    mTop = mBottom - viewHeight;
                }

                // Resizing here has a 220dp minimum but no maximum. A width or height still at
                // MATCH_PARENT or WRAP_CONTENT is negative, so adding a small delta leaves it
                // under the minimum and it becomes 220dp.
                if (resizeMode) {
                    relativeParams.width += deltaX;
                    relativeParams.height += deltaY;

                    if (relativeParams.width < FloatState.dpToPx(context, 220.0F)) {
                        relativeParams.width = FloatState.dpToPx(context, 220.0F);
                    }
                    if (relativeParams.height < FloatState.dpToPx(context, 220.0F)) {
                        relativeParams.height = FloatState.dpToPx(context, 220.0F);
                    }

                    downX = (int) motionEvent.getX();
                    downY = (int) motionEvent.getY();

                    setLayoutParams(relativeParams);
                    // Lays the view out from its unmoved top-left at the new size, so the change
                    // shows right away and the corner follows the finger.
                    layout(getLeft(), getTop(), getLeft() + relativeParams.width, getTop() + relativeParams.height);
                } else {
                    // Only the laid-out position moves here. ACTION_UP copies it into the margins
                    // so the parent's next layout pass keeps it.
                    layout(mLeft, mTop, mRight, mBottom);
                }

                System.out.println("MotionEvent.ACTION_MOVE");
                break;
            case MotionEvent.ACTION_DOWN:
                // Example: on a 600 by 400 view, a touch at (580, 390) is 20 pixels from the right
                // edge and 10 from the bottom. If 35dp converts to more than 20 pixels, the
                // gesture resizes.
                int localX = (int) motionEvent.getX();
                int localY = (int) motionEvent.getY();
                // A touch within 35dp of the bottom-right corner resizes instead of moving.
                resizeMode = (getRight() - getLeft()) - localX < FloatState.dpToPx(context, 35.0F) && (getBottom() - getTop()) - localY < FloatState.dpToPx(context, 35.0F);

                downX = (int) motionEvent.getX();
                downY = (int) motionEvent.getY();

                // These screen coordinates are the anchor that window-mode moves measure from.
                rawDownX = (int) motionEvent.getRawX();
                rawDownY = (int) motionEvent.getRawY();

                System.out.println("MotionEvent.ACTION_DOWN,isRightBottom:" + resizeMode);
                viewWidth = getRight() - getLeft();
                viewHeight = getBottom() - getTop();

                // The params captured here are the ones that MOVE edits and UP commits or saves
                // for this gesture.
                if (!windowMode) {
                    relativeParams = (RelativeLayout.LayoutParams) getLayoutParams();
                } else {
                    windowParams = (WindowManager.LayoutParams) getLayoutParams();
                }
                break;
            case MotionEvent.ACTION_UP:
                downX = (int) motionEvent.getX();
                downY = (int) motionEvent.getY();

                if (!windowMode) {
                    // The current left and top become the margins, so the position survives a
                    // relayout. The right and bottom margins are set to 0.
                    relativeParams.topMargin = getTop();
                    relativeParams.leftMargin = getLeft();
                    relativeParams.setMargins(getLeft(), getTop(), 0, 0);
                    setLayoutParams(relativeParams);
                } else {
                    // All four values are written at the end of every window-mode gesture, in
                    // pixels, whether the gesture moved or resized.
                    PreferenceStore.putInt("FLOATING_FRAME_SETTINGS_FRAME_X", windowParams.x);
                    PreferenceStore.putInt("FLOATING_FRAME_SETTINGS_FRAME_Y", windowParams.y);
                    PreferenceStore.putInt("FLOATING_FRAME_SETTINGS_FRAME_WIDTH", windowParams.width);
                    PreferenceStore.putInt("FLOATING_FRAME_SETTINGS_FRAME_HEIGHT", windowParams.height);
                }

                System.out.println("MotionEvent.ACTION_UP");
                break;
        }
        return true;
    }

    /**
     * Trace: with scrolling false and overlayEnabled false, the text runs, the icons show pause,
     * and scrolling becomes true. The next call stops the text, shows play, and sets scrolling
     * false. With overlayEnabled set, a start only launches the countdown thread and returns,
     * leaving scrolling false here.
     */
    public void toggleScroll() {
        boolean nowScrolling = true;
        if (!scrolling) {
            if (FloatState.overlayEnabled) {
                // The countdown sleeps between its steps, so it gets its own thread and posts each
                // step back to the label.
                new Thread(new CountdownRunnable(this)).start();
                return;
            }
            countTimeText.setVisibility(GONE);
            scrollText.running = true;
            binding.indicator.zalvalixSwitch.setImageResource(R.drawable.icon_zalvalix_pause);
            scrollControlIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.scroll_pause));
        } else {
            scrollText.running = false;
            binding.indicator.zalvalixSwitch.setImageResource(R.drawable.icon_zalvalix_play);
            scrollControlIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.scroll_start));
            nowScrolling = false;
        }
        scrolling = nowScrolling;
    }

    /**
     * pageSigmentsSize is compared as a zero-based page index. With pagesTotal 5, index 0 dims
     * previous, index 4 dims next, and indexes 1 to 3 enable both. The first-page and last-page
     * branches dim one button and enable the other.
     */
    public void updateButtons(int pageSigmentsSize, int pagesTotal) {
        // pagesTotal 1 is tested first, so a single page dims both buttons even though index 0
        // would otherwise enable next. Dimmed buttons are also disabled, so they ignore clicks.
        if (pagesTotal == 1) {
            binding.indicator.previousLines.setAlpha(0.3f);
            binding.indicator.previousLines.setEnabled(false);
            binding.indicator.nextLines.setAlpha(0.3f);
            binding.indicator.nextLines.setEnabled(false);
            return;
        } else if (pageSigmentsSize == 0) {
            binding.indicator.previousLines.setAlpha(0.3f);
            binding.indicator.previousLines.setEnabled(false);
            binding.indicator.nextLines.setAlpha(1.0f);
            binding.indicator.nextLines.setEnabled(true);
            return;
        } else if (pageSigmentsSize == pagesTotal - 1) {
            binding.indicator.nextLines.setAlpha(0.3f);
            binding.indicator.nextLines.setEnabled(false);
            binding.indicator.previousLines.setAlpha(1.0f);
            binding.indicator.previousLines.setEnabled(true);
            return;
        } else {
            binding.indicator.previousLines.setAlpha(1.0f);
            binding.indicator.previousLines.setEnabled(true);
            binding.indicator.nextLines.setAlpha(1.0f);
            binding.indicator.nextLines.setEnabled(true);
            return;
        }
    }

    /**
     * Takes an alpha from 0 to 255 on the decor drawable, replacing the 178 set at construction.
     */
    public void setBgAlpha(int mAlpha) {
        background.setAlpha(mAlpha);
    }

    /**
     * This is an int overload next to View.setY(float). An int argument lands here and offsets the
     * text drawing, while a float still moves the whole view. postInvalidate lets it be called
     * from any thread.
     */
    public void setY(int y) {
        scrollText.offsetY = y;
        scrollText.postInvalidate();
    }

    /**
     * setColor replaces the fill. The drawable alpha set by setBgAlpha still scales it when it is
     * drawn.
     */
    public void setBgColor(int backgroundColor) {
        background.setColor(backgroundColor);
    }


    public void setContent(String str) {
        binding.scrollText.setText(str);
    }

    public void setContentTextColor(ColorStateList colorStateList) {
        scrollText.setTextColor(colorStateList);
    }

    /**
     * The boxed size is unboxed, so null throws NullPointerException. TextView.setTextSize(float)
     * reads the value as sp.
     */
    public void setContentTextSize(Float textSize) {
        scrollText.setTextSize(textSize);
    }


}
