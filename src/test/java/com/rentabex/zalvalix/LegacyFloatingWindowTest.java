/*
 * Robolectric tests drive the floating text window services directly. Each test starts a service
 * through a ServiceController, then reads the view that service publishes on the ZalvalixSettings
 * singleton and checks its text, settings and attachment. Window state lives in shared static
 * places: FloatState's items and flags, the singleton's view fields and PreferenceHolder's
 * preferences. The @Before method resets the items, the settings flag and the two window fields.
 * Services started by clicks are built from the intent taken with nextStarted, so the test itself
 * orders create, startCommand and destroy.
 */
package com.rentabex.zalvalix;

import static app.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jiawei.zalvalix.R;
import com.jw.float_dialog.BeyondServiceLandSpace;
import com.jw.float_dialog.BeyondService;
import com.jw.float_dialog.LogoService;
import com.jw.float_dialog.SettingService;
import com.jw.float_dialog.SettingServiceLandSpace;
import com.rentabex.zalvalix.ui.activity.text.TextListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.Collections;

import app.AppTestSupport;
import app.floating.popup.PreferenceHolder;
import app.frame.listener.FloatingFrameView;
import app.frame.listener.LandscapeZalvalixView;
import app.zalvalix.ui.ConfigItem;
import app.zalvalix.ui.FloatState;
import app.zalvalix.ui.ZalvalixSettings;
import zalvalix.model.NoteItem;

@RunWith(RobolectricTestRunner.class)
public class LegacyFloatingWindowTest {
    /**
     * Application context Robolectric creates for the test, used for the ActivityManager service,
     * resources and colour lookups.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** As TextListActivity's float button leaves it: the texts, the second one chosen. */
    @Before
    public void chooseTheSecondText() {
        // Two items with only the second enabled; the window tests below expect the enabled one,
        // "second text", to be the one shown.
        FloatState.configItems = new ArrayList<>();
        FloatState.configItems.add(new ConfigItem("One", "first text", false));
        FloatState.configItems.add(new ConfigItem("Two", "second text", true));
        // These are static or singleton fields, so clearing them keeps a window or flag left by an
        // earlier test from being read as this test's result.
        FloatState.settingRunning = false;
        ZalvalixSettings.getInstance().frameView = null;
        ZalvalixSettings.getInstance().floatingHost = null;
        // Gives the shadow ActivityManager a task list with MainActivity on top, so any
        // running-task lookup the services make sees the app's own screen.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    /**
     * Returns the text of the window's content view, which the assertions show as the chosen text
     * after two newlines with a fixed end marker appended.
     */
    private static String content(View window) {
        return ((TextView) window.findViewById(R.id.tcContentText)).getText().toString();
    }

    @Test
    public void windowShowsTheChosenTextWithItsOwnSettings() {
        // Stored size, speed and colour must reach the window as soon as it starts. Size is read
        // back in sp by dividing the pixel size by scaledDensity, so 33 sp returns 33 within 0.01.
        PreferenceHolder.preferences.edit().putFloat("tcContentSize", 33f).putInt("speed", 44).putInt("textColor", R.color.c_6).apply();
        // No intent is passed: the text comes from FloatState.configItems set in @Before, not from
        // extras.
        Robolectric.buildService(BeyondService.class).create().startCommand(0, 0);
        FloatingFrameView window = ZalvalixSettings.getInstance().frameView;
        assertTrue(window.isAttachedToWindow());
        assertEquals("\n\nsecond text(完)", content(window));
        assertEquals(33f, window.scrollText.getTextSize() / app.getResources().getDisplayMetrics().scaledDensity, 0.01);
        assertEquals(44, window.scrollText.scrollSpeed);
        // The preference stores a colour resource id while the view reports the resolved colour
        // value, hence the app.getColor conversion.
        assertEquals(app.getColor(R.color.c_6), window.scrollText.getCurrentTextColor());
    }

    @Test
    public void anotherTextChosenInTheListReplacesTheShownOne() {
        // Two saved notes become the list rows at positions 0 and 1, in the order saved, as the
        // later assertions show.
        new NoteItem("Speech", "Good evening").save();
        new NoteItem("Toast", "To the hosts").save();
        // With overlay permission granted, the float button starts the window service instead of
        // opening the permission screen.
        ShadowSettings.setCanDrawOverlays(true);
        TextListActivity texts = Robolectric.buildActivity(TextListActivity.class).setup().get();
        AppTestSupport.laidOut(texts.textListView).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.zalvalix_float_btn).performClick();
        // Builds the service from the exact intent the click started, and keeps the controller so
        // a second start can reach the same service.
        ServiceController<BeyondService> window = Robolectric.buildService(BeyondService.class, nextStarted(BeyondService.class)).create().startCommand(0, 0);
        FloatingFrameView shown = ZalvalixSettings.getInstance().frameView;
        assertEquals("\n\nGood evening(完)", content(shown));

        AppTestSupport.laidOut(texts.textListView).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.zalvalix_float_btn).performClick();
        // A second start command on the same controller must reuse the existing window, the same
        // instance, and only swap its text.
        window.withIntent(nextStarted(BeyondService.class)).startCommand(0, 0);
        assertEquals(shown, ZalvalixSettings.getInstance().frameView);
        assertEquals("\n\nTo the hosts(完)", content(shown));
    }

    @Test
    public void settingsPanelAppliesSavesAndSwitchesTheText() {
        Robolectric.buildService(BeyondService.class).create().startCommand(0, 0);
        FloatingFrameView window = ZalvalixSettings.getInstance().frameView;
        window.settingButton.performClick();
        // The window's settings button starts SettingService; building it from that intent
        // publishes its portrait panel view on the singleton.
        ServiceController<SettingService> panel = Robolectric.buildService(SettingService.class, nextStarted(SettingService.class)).create().startCommand(0, 0);
        View view = ZalvalixSettings.getInstance().portraitView;
        ((SeekBar) view.findViewById(R.id.bgAlphaSeekbar)).setProgress(40);
        ((SeekBar) view.findViewById(R.id.scrollSpeedSeekbar)).setProgress(55);
        // Seek bar moves apply at once with no save step: the label, the live scroll speed and
        // both stored preferences all update.
        assertEquals("40", ((TextView) view.findViewById(R.id.bgAlphaText)).getText().toString());
        assertEquals(55, window.scrollText.scrollSpeed);
        assertEquals(40, PreferenceHolder.preferences.getInt("alpahVal", 0));
        assertEquals(55, PreferenceHolder.preferences.getInt("speed", 0));
        // The recycler must be laid out before view holders exist for its positions; the helper
        // returns it after layout.
        RecyclerView colors = AppTestSupport.laidOut(view.findViewById(R.id.textColorRecyView));
        colors.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The click stores the colour's resource id, not its resolved value.
        assertEquals(R.color.c_4, PreferenceHolder.preferences.getInt("textColor", 0));

        RecyclerView contents = AppTestSupport.laidOut(view.findViewById(R.id.tcRecycler));
        // The panel lists both items, the disabled one included; tapping the first switches the
        // already open window to its text.
        assertEquals(2, contents.getAdapter().getItemCount());
        contents.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("\n\nfirst text(完)", content(window));

        // The close button plus the service's destroy must detach the panel view and clear
        // settingRunning.
        view.findViewById(R.id.closeBtn).performClick();
        panel.destroy();
        assertFalse(view.isAttachedToWindow());
        assertFalse(FloatState.settingRunning);
    }

    @Test
    public void orientationSwitchMovesTheTextToTheLandscapeWindow() {
        // The controller is kept because Robolectric only records a stop request; the test must
        // destroy the portrait service itself.
        ServiceController<BeyondService> portrait = Robolectric.buildService(BeyondService.class).create().startCommand(0, 0);
        FloatingFrameView window = ZalvalixSettings.getInstance().frameView;
        window.oriChangeIcon.performClick();
        // The orientation icon asks to stop the portrait service before the landscape one starts.
        assertEquals(BeyondService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        portrait.destroy();
        // Destroying the portrait service clears frameView, so no stale portrait view stays on the
        // singleton.
        assertNull(ZalvalixSettings.getInstance().frameView);
        // The landscape service reads the same enabled item from FloatState and publishes its view
        // as floatingHost.
        Robolectric.buildService(BeyondServiceLandSpace.class, nextStarted(BeyondServiceLandSpace.class)).create().startCommand(0, 0);
        LandscapeZalvalixView landscape = ZalvalixSettings.getInstance().floatingHost;
        assertEquals("\n\nsecond text(完)", content(landscape));
        assertTrue(landscape.isAttachedToWindow());

        // The landscape window has its own settings panel.
        landscape.findViewById(R.id.settingBtn).performClick();
        // Landscape uses its own settings service and landscapeView; a speed change there reaches
        // the landscape scroll text.
        Robolectric.buildService(SettingServiceLandSpace.class, nextStarted(SettingServiceLandSpace.class)).create().startCommand(0, 0);
        ((SeekBar) ZalvalixSettings.getInstance().landscapeView.findViewById(R.id.scrollSpeedSeekbar)).setProgress(35);
        assertEquals(35, landscape.scrollText.scrollSpeed);

        // Closing it leaves no window flagged as showing.
        landscape.findViewById(R.id.close_icon).performClick();
        // Closing requests a stop of the landscape service and has already cleared floatShowing,
        // before any destroy runs.
        assertEquals(BeyondServiceLandSpace.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(FloatState.floatShowing);
    }

    @Test
    public void closingLeavesTheLogoWhichReopensTheWindow() {
        ServiceController<BeyondService> portrait = Robolectric.buildService(BeyondService.class).create().startCommand(0, 0);
        // Closing the portrait window starts LogoService, taken below with nextStarted, and marks
        // FloatState as paused.
        ZalvalixSettings.getInstance().frameView.closeIcon.performClick();
        portrait.destroy();
        ServiceController<LogoService> logo = Robolectric.buildService(LogoService.class, nextStarted(LogoService.class)).create().startCommand(0, 0);
        assertTrue(logo.get().logo.isAttachedToWindow());
        assertTrue(FloatState.paused);

        // Tapping the logo starts the window service again; destroying the logo service clears the
        // paused flag.
        logo.get().logo.performClick();
        assertEquals(BeyondService.class.getName(), nextStarted(BeyondService.class).getComponent().getClassName());
        logo.destroy();
        assertFalse(FloatState.paused);
        // A fresh window needs no intent: the text still comes from the unchanged static items, so
        // the second one shows again.
        Robolectric.buildService(BeyondService.class).create().startCommand(0, 0);
        assertEquals("\n\nsecond text(完)", content(ZalvalixSettings.getInstance().frameView));
    }
}
