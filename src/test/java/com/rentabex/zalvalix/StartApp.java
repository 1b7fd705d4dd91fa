/*
 * Runs as a single JUnit test that drives the app instead of checking it. It launches the chosen
 * activity with a MAIN intent and steps the main looper alongside real time for about three
 * seconds. It then prints the texts of the activity and of any showing popup. Nothing is asserted;
 * everything goes to standard out.
 */
package com.rentabex.zalvalix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts the app as the launcher would (the manifest's launcher activity, or the one named by
 * -Dstart.activity), lets its main looper run, and prints the activity reached with its texts.
 * Run: see README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.activity", "com.rentabex.zalvalix.ui.activity.SplashActivity");
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(RuntimeEnvironment.getApplication(), name));
        // setup() takes the activity through create, start and resume. Class.forName fails if the
        // property names no class, and asSubclass fails if that class is not an Activity.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
        // Background threads (the splash wait, the backend's replies) run on real time.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Activity activity = controller.get();
        System.out.println("Started: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            System.out.println("Popup:");
            printTexts(popup.getContentView());
        }
        // Only the intent is reported; the next activity is not built, so its screen is never
        // printed.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("Then starts: " + next.getComponent().getClassName());
        }
    }

    /**
     * Walks the tree depth first, printing a view's own text before its children's and skipping
     * empty texts; buttons are TextViews, so their labels print too.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
