/*
 * Exercises the floating-frame mode, where a line is shown in an overlay window instead of an
 * activity. Setup resets the FloatState and ZalvalixSettings static fields so no earlier test's
 * state carries over, saves two lines and picks floating-frame mode. It also creates both frame
 * services and registers their binders for binding, and installs HomeActivity as the top task.
 * Tests tap a row's start button and inspect the frame that PopupManager holds: the overlay
 * permission step, countdown, the ends of next and previous, the switch to the landscape window,
 * drag and resize storage, the settings panel service, closing with unbinding, and the landscape
 * window's extra buttons.
 */
package com.rentabex.zalvalix;

import static app.AppTestSupport.laidOut;
import static app.AppTestSupport.nextStarted;
import static app.AppTestSupport.saveLines;
import static app.AppTestSupport.settle;
import static app.AppTestSupport.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jiawei.zalvalix.R;
import com.jw.float_dialog.BeyondServiceLandSpace;
import com.rentabex.zalvalix.data.bmob.User;
import com.rentabex.zalvalix.service.frame.FloatingFrameLandscapeService;
import com.rentabex.zalvalix.service.frame.FloatingFrameLandscapeSettingsService;
import com.rentabex.zalvalix.service.frame.FloatingFrameService;
import com.rentabex.zalvalix.service.frame.FloatingFrameSettingsService;
import com.rentabex.zalvalix.ui.activity.home.HomeActivity;
import com.rentabex.zalvalix.ui.activity.settings.FloatingFrameSettingsActivity;
import com.rentabex.zalvalix.ui.activity.text.LinesModeSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.floating.popup.PopupManager;
import app.floating.popup.PreferenceHolder;
import app.frame.listener.FloatingFrameView;
import app.frame.listener.LandscapeZalvalixView;
import app.zalvalix.ui.FloatState;
import app.zalvalix.ui.ZalvalixSettings;

@RunWith(RobolectricTestRunner.class)
public class FloatingFrameTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private HomeActivity home;
    /**
     * These controllers are created in setup and kept so tests can read service state, such as
     * portrait.get().currentIndex, and destroy a service to finish a close.
     */
    private ServiceController<FloatingFrameService> portrait;
    private ServiceController<FloatingFrameLandscapeService> landscape;

    @Before
    public void fromTheLinesList() {
        // A new process: no window open yet, the countdown not yet shown.
        FloatState.pendingStart = false;
        FloatState.overlayEnabled = true;
        FloatState.settingRunning = false;
        FloatState.configItems = null;
        ZalvalixSettings.getInstance().floatingHost = null;
        User user = signUp("fin", "fin@mail.example", "secret1");
        saveLines("one", "first text", user);
        saveLines("two", "second text", user);
        LinesModeSettingActivity mode = Robolectric.buildActivity(LinesModeSettingActivity.class).setup().get();
        mode.binding.floatingFrameCard.performClick();
        mode.binding.saveText.performClick();
        settle(0);
        // The system binds the services; here their binders are handed to the connections.
        portrait = Robolectric.buildService(FloatingFrameService.class).create();
        landscape = Robolectric.buildService(FloatingFrameLandscapeService.class).create();
        // The registered intent names each service class, so a bind for that class receives the
        // binder of the instance created just above.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, FloatingFrameService.class),
                new ComponentName(app, FloatingFrameService.class), portrait.get().onBind(null));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, FloatingFrameLandscapeService.class),
                new ComponentName(app, FloatingFrameLandscapeService.class), landscape.get().onBind(null));
        // The app itself is on top, as when the user taps in it.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, HomeActivity.class);
        // setTasks installs this single task as the whole running list, with HomeActivity on top.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(0);
    }

    /**
     * HomeTest shows a second tap within a second being ignored. Resetting the fragment's last
     * click time to 0 first lets each tapRow in one test start something.
     */
    private void tapRow(int position) {
        home.indexFragment.setLastClickTime(0);
        laidOut(home.indexFragment.binding.list).findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.click_start_btn).performClick();
        settle(0);
    }

    /**
     * Portrait frames and landscape windows both use the tcContentText id, so this one helper
     * reads either.
     */
    private static String content(View frame) {
        return ((TextView) frame.findViewById(R.id.tcContentText)).getText().toString();
    }

    @Test
    public void openingAsksForTheOverlayPermissionThenShowsTheLine() {
        // With overlays denied, the tap opens the system overlay permission screen instead of a
        // frame.
        ShadowSettings.setCanDrawOverlays(false);
        tapRow(1);
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(home).getNextStartedActivity().getAction());

        // Width and text size are stored before the second tap, so the frame built by that tap
        // picks them up: width 500 and 30sp.
        PreferenceHolder.preferences.edit().putFloat("FLOATING_FRAME_SETTINGS_TEXT_SIZE", 30f).putInt("FLOATING_FRAME_SETTINGS_FRAME_WIDTH", 500).apply();
        ShadowSettings.setCanDrawOverlays(true);
        tapRow(1);
        // Row 1 is the older entry, "first text", because rows are newest first. The service's
        // currentIndex ends as 1, the tapped position, and pendingStart is set.
        FloatingFrameView frame = PopupManager.getInstance().portraitFrame;
        assertEquals("\n\nfirst text(完)", content(frame));
        assertTrue(frame.isAttachedToWindow());
        assertEquals(500, ((WindowManager.LayoutParams) frame.getLayoutParams()).width);
        assertEquals(30f, frame.scrollText.getTextSize() / app.getResources().getDisplayMetrics().scaledDensity, 0.01);
        assertEquals(1, portrait.get().currentIndex);
        assertTrue(FloatState.pendingStart);
    }

    @Test
    public void playCountsDownOnceThenScrolls() {
        ShadowSettings.setCanDrawOverlays(true);
        tapRow(0);
        FloatingFrameView frame = PopupManager.getInstance().portraitFrame;
        // After 500 the countdown text reads 3. After a further 4000 the countdown has passed and
        // scrolling runs; the next two switch clicks pause and then resume it.
        frame.binding.indicator.zalvalixSwitch.performClick();
        settle(500);
        assertEquals("3", frame.countTimeText.getText().toString());
        settle(4000);
        assertTrue(frame.scrollText.running);
        frame.binding.indicator.zalvalixSwitch.performClick();
        assertFalse(frame.scrollText.running);
        frame.binding.indicator.zalvalixSwitch.performClick();
        assertTrue(frame.scrollText.running);
    }

    @Test
    public void previousAndNextStopAtTheEnds() {
        ShadowSettings.setCanDrawOverlays(true);
        tapRow(0);
        FloatingFrameView frame = PopupManager.getInstance().portraitFrame;
        // With two rows, row 0 is the first line, so previous starts disabled and next enabled.
        // One next reaches row 1, the last, which flips both states.
        assertFalse(frame.binding.indicator.previousLines.isEnabled());
        assertTrue(frame.binding.indicator.nextLines.isEnabled());
        frame.binding.indicator.nextLines.performClick();
        assertEquals("\n\nfirst text(完)", content(frame));
        assertFalse(frame.binding.indicator.nextLines.isEnabled());
        assertTrue(frame.binding.indicator.previousLines.isEnabled());
        frame.binding.indicator.previousLines.performClick();
        assertEquals("\n\nsecond text(完)", content(frame));
    }

    @Test
    public void orientationIconMovesTheLineToTheLandscapeWindow() {
        ShadowSettings.setCanDrawOverlays(true);
        tapRow(0);
        // The orientation icon starts BeyondServiceLandSpace. Running that service from the
        // started intent publishes its window as ZalvalixSettings.floatingHost, which carries the
        // same row-0 line and is attached.
        PopupManager.getInstance().portraitFrame.oriChangeIcon.performClick();
        Intent start = nextStarted(BeyondServiceLandSpace.class);
        Robolectric.buildService(BeyondServiceLandSpace.class, start).create().startCommand(0, 0);
        LandscapeZalvalixView window = ZalvalixSettings.getInstance().floatingHost;
        assertEquals("\n\nsecond text(完)", content(window));
        assertTrue(window.isAttachedToWindow());
    }

    @Test
    public void dragAndResizeAreSavedForTheNextWindow() {
        ShadowSettings.setCanDrawOverlays(true);
        tapRow(0);
        FloatingFrameView frame = PopupManager.getInstance().portraitFrame;
        // Laying the frame out at 800 by 600 gives it bounds that touch handling can measure. The
        // press at (100,100) is far from the corner, so the move by (50,80) drags, and the
        // window's y is what gets saved.
        frame.layout(0, 0, 800, 600);
        frame.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        frame.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 150, 180, 0));
        frame.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 150, 180, 0));
        int y = ((WindowManager.LayoutParams) frame.getLayoutParams()).y;
        assertEquals(y, PreferenceHolder.preferences.getInt("FLOATING_FRAME_SETTINGS_FRAME_Y", -1));
        // A press near the bottom-right corner resizes.
        frame.onTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_DOWN, 790, 590, 0));
        // The press at (790,590) is 10 pixels in from the right and bottom edges of the 800 by 600
        // frame. Moving by 100 on each axis resizes the frame, and the new window width is saved
        // for the next window.
        frame.onTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_MOVE, 890, 690, 0));
        frame.onTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 890, 690, 0));
        int width = ((WindowManager.LayoutParams) frame.getLayoutParams()).width;
        assertEquals(width, PreferenceHolder.preferences.getInt("FLOATING_FRAME_SETTINGS_FRAME_WIDTH", -1));
    }

    @Test
    public void frameLaidOutInAScreenResizesFromItsCornerAndStoresNoWindowBounds() {
        // Here the frame sits in a plain RelativeLayout instead of a window, 250 by 250 at offset
        // 20, so its bounds run from 20 to 270 on each axis.
        RelativeLayout screen = new RelativeLayout(home);
        FloatingFrameView frame = new FloatingFrameView(home);
        screen.addView(frame, new RelativeLayout.LayoutParams(250, 250));
        frame.layout(20, 20, 270, 270);
        // The press at (240,240) is near the frame's own corner at (250,250). The move of 30
        // widens it from 250 to 280, so right goes from 270 to 300 while left stays at 20.
        frame.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 240, 240, 0));
        frame.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 270, 270, 0));
        assertEquals(20, frame.getLeft());
        assertEquals(300, frame.getRight());
        // Neither drag handle has window bounds to store here.
        LandscapeZalvalixView landscapeFrame = new LandscapeZalvalixView(home);
        screen.addView(landscapeFrame, new RelativeLayout.LayoutParams(250, 250));
        // The portrait frame's moveView and the landscape view's moveView, found by id, each get
        // the same press and release at (10,10) with no move in between.
        for (View handle : new View[]{frame.moveView, landscapeFrame.findViewById(R.id.moveView)}) {
            handle.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_DOWN, 10, 10, 0));
            handle.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 10, 10, 0));
        }
        assertFalse(PreferenceHolder.preferences.contains("FLOATING_FRAME_SETTINGS_FRAME_X"));
        assertFalse(PreferenceHolder.preferences.contains("LANDSCAPE_FLOATING_FRAME_SETTINGS_FRAME_X"));
    }

    @Test
    public void settingsPanelAppliesLiveAndCloses() {
        ShadowSettings.setCanDrawOverlays(true);
        tapRow(0);
        FloatingFrameView frame = PopupManager.getInstance().portraitFrame;
        // The settings icon starts FloatingFrameSettingsService. Building it from that intent
        // shows the panel, whose root PopupManager keeps.
        frame.binding.indicator.frameSettings.performClick();
        Intent start = nextStarted(FloatingFrameSettingsService.class);
        ServiceController<FloatingFrameSettingsService> panel = Robolectric.buildService(FloatingFrameSettingsService.class, start).create().startCommand(0, 0);
        View root = PopupManager.getInstance().root;
        ((SeekBar) root.findViewById(R.id.sb_text_size)).setProgress(26);
        ((SeekBar) root.findViewById(R.id.sb_scroll_speed)).setProgress(45);
        ((LinearLayout) root.findViewById(R.id.ll_text_colors)).getChildAt(1).performClick();
        // Progress 26 gives 36sp (progress plus 10), speed takes the raw 45, and colour child 1 is
        // c_2. Each applies to the open frame at once and is saved, the colour as its resource id.
        assertEquals(36f, frame.scrollText.getTextSize() / app.getResources().getDisplayMetrics().scaledDensity, 0.01);
        assertEquals(45, frame.scrollText.scrollSpeed);
        assertEquals(app.getColor(R.color.c_2), frame.scrollText.getCurrentTextColor());
        assertEquals(45, PreferenceHolder.preferences.getInt("FLOATING_FRAME_SETTINGS_SCROLL_SPEED", 0));
        assertEquals(R.color.c_2, PreferenceHolder.preferences.getInt("FLOATING_FRAME_SETTINGS_TEXT_COLOR", 0));

        // Tapping blank_view asks for the settings service to stop. Destroying the service then
        // detaches the panel and clears settingRunning.
        root.findViewById(R.id.blank_view).performClick();
        assertEquals(FloatingFrameSettingsService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        panel.destroy();
        assertFalse(root.isAttachedToWindow());
        assertFalse(FloatState.settingRunning);
    }

    @Test
    public void closingUnbindsAndAllowsANewStart() {
        ShadowSettings.setCanDrawOverlays(true);
        tapRow(0);
        FloatingFrameView frame = PopupManager.getInstance().portraitFrame;
        // Close unbinds PopupManager's serviceConnection. Destroying the portrait service then
        // detaches the frame and clears pendingStart, and a later tap on row 1 attaches a new
        // frame.
        frame.binding.clickCloseText.performClick();
        settle(0);
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(PopupManager.getInstance().serviceConnection));
        portrait.destroy();
        assertFalse(frame.isAttachedToWindow());
        assertFalse(FloatState.pendingStart);
        tapRow(1);
        assertTrue(PopupManager.getInstance().portraitFrame.isAttachedToWindow());
    }

    @Test
    public void landscapeSettingOpensTheLandscapeWindowWithItsAppButtons() {
        FloatingFrameSettingsActivity settings = Robolectric.buildActivity(FloatingFrameSettingsActivity.class).setup().get();
        settle(0);
        // The box is pressed before the click, as on the cue-board settings screen, so the
        // landscape choice is stored before the row tap.
        settings.binding.checkBox.setPressed(true);
        settings.binding.checkBox.performClick();
        settle(0);
        ShadowSettings.setCanDrawOverlays(true);
        tapRow(0);
        // With landscape chosen, the tap opens PopupManager.landscapeFrame instead of the portrait
        // frame, showing row 0's "second text".
        LandscapeZalvalixView window = PopupManager.getInstance().landscapeFrame;
        assertEquals("\n\nsecond text(完)", content(window));
        assertTrue(window.isAttachedToWindow());

        // Its settings panel is the rotated twin of the portrait one.
        window.binding.indicator.frameSettings.performClick();
        Intent start = nextStarted(FloatingFrameLandscapeSettingsService.class);
        Robolectric.buildService(FloatingFrameLandscapeSettingsService.class, start).create().startCommand(0, 0);
        ((SeekBar) PopupManager.getInstance().root.findViewById(R.id.sb_scroll_speed)).setProgress(66);
        assertEquals(66, window.scrollText.scrollSpeed);
        assertEquals(66, PreferenceHolder.preferences.getInt("FLOATING_FRAME_SETTINGS_SCROLL_SPEED", 0));

        // No camera activity is registered, so the camera icon shows a failure toast. The named
        // package is not yet installed, so the second icon shows a not-installed toast.
        window.findViewById(R.id.cameraIcon).performClick();
        assertEquals("打开相机失败", ShadowToast.getTextOfLatestToast());
        window.findViewById(R.id.douyinIcon).performClick();
        assertEquals("您的手机未安装抖音APP", ShadowToast.getTextOfLatestToast());
        // Installing the package and giving it an activity with a MAIN/LAUNCHER filter lets the
        // second icon start an activity in that package.
        PackageInfo douyin = new PackageInfo();
        douyin.packageName = "com.ss.android.ugc.aweme";
        shadowOf(app.getPackageManager()).installPackage(douyin);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(douyin.packageName);
        ActivityInfo main = new ActivityInfo();
        main.packageName = douyin.packageName;
        main.name = "Main";
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName(douyin.packageName, "Main"));
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName(douyin.packageName, "Main"),
                new android.content.IntentFilter(Intent.ACTION_MAIN) {{ addCategory(Intent.CATEGORY_LAUNCHER); }});
        window.findViewById(R.id.douyinIcon).performClick();
        assertEquals(douyin.packageName, shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        assertNull(launch.getComponent());
    }
}
