/*
 * Robolectric tests of the splash screen's consent popup. After a 2.5 s settle the popup is
 * showing. Agreeing starts LogRegActivity and finishes the splash, and a later launch in the same
 * test finishes with no popup showing. Disagreeing finishes the splash with no activity started.
 */
package com.rentabex.zalvalix;

import static app.AppTestSupport.latestPopup;
import static app.AppTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.SplashActivity;
import com.rentabex.zalvalix.ui.activity.login.LogRegActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunAsksForConsentThenGoesToLogin() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Settling 2500 ms first gives the splash its wait before the consent popup is looked for.
        settle(2500);
        PopupWindow privacy = latestPopup();
        assertTrue(privacy.isShowing());

        privacy.getContentView().findViewById(R.id.agree_btn).performClick();

        assertEquals(LogRegActivity.class.getName(),
                shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // Agreeing is remembered: the next start leads on without asking.
        ActivityController<SplashActivity> again = Robolectric.buildActivity(SplashActivity.class).setup();
        settle(2500);
        assertFalse(latestPopup().isShowing());
        assertTrue(again.get().isFinishing());
    }

    @Test
    public void disagreeingLeavesTheApp() {
        // Robolectric gives each test a fresh application and data, so consent given in the other
        // test does not carry over and the popup is offered again.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        settle(2500);
        latestPopup().getContentView().findViewById(R.id.do_not_agree_btn).performClick();
        assertTrue(splash.get().isFinishing());
        // Disagreeing finishes without queuing any next activity, so the app closes rather than
        // moving on.
        assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());
    }
}
