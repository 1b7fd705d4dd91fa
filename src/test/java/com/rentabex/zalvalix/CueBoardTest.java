/*
 * Drives the cue-board screen from start to finish under Robolectric. Each test first runs
 * boardFromHome, which signs a user up, saves three lines, picks cue-board mode and optionally the
 * landscape flag, then taps the start button of the second home row and builds the board activity
 * from the intent that tap started. The tests then check which line the board shows and its
 * position label, the play countdown and scrolling, the settings panel and what it writes to
 * PreferenceHolder.preferences, the stored drag position, the back icon and the landscape board.
 * The board depends on the lines, mode and flag saved by the earlier steps, so their order
 * matters.
 */
package com.rentabex.zalvalix;

import static app.AppTestSupport.laidOut;
import static app.AppTestSupport.saveLines;
import static app.AppTestSupport.settle;
import static app.AppTestSupport.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.data.bmob.User;
import com.rentabex.zalvalix.ui.activity.home.HomeActivity;
import com.rentabex.zalvalix.ui.activity.settings.ZaldeRelSettingsActivity;
import com.rentabex.zalvalix.ui.activity.text.LinesModeSettingActivity;
import com.rentabex.zalvalix.ui.activity.text.ZaldeRelActivity;
import com.rentabex.zalvalix.ui.widget.ZaldeRelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.floating.popup.PreferenceHolder;
import app.zalvalix.ui.FloatState;

@RunWith(RobolectricTestRunner.class)
public class CueBoardTest {

    /** Signs up with three lines and the cue-board mode, and opens the board from the second row. */
    private static ZaldeRelActivity boardFromHome(boolean landscape) {
        User user = signUp("zoe", "zoe@mail.example", "secret1");
        saveLines("one", "first text", user);
        saveLines("two", "second text", user);
        saveLines("three", "third text", user);
        // The card click picks cue-board mode and the save click commits it; both happen before
        // home is opened, so the start button finds the mode already stored.
        LinesModeSettingActivity mode = Robolectric.buildActivity(LinesModeSettingActivity.class).setup().get();
        mode.binding.cueBoardCard.performClick();
        mode.binding.saveText.performClick();
        settle(0);
        if (landscape) {
            ZaldeRelSettingsActivity settings = Robolectric.buildActivity(ZaldeRelSettingsActivity.class).setup().get();
            settle(0);
            // A tap presses the box, and only a press is saved.
            settings.binding.checkBox.setPressed(true);
            settings.binding.checkBox.performClick();
            settle(0);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(0);
        // Rows are listed newest first (see HomeTest), so after saving one, two and three the
        // order is three, two, one, and position 1 is "two".
        laidOut(home.indexFragment.binding.list).findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.click_start_btn).performClick();
        settle(0);
        // The board is built from the very intent home started, so it gets the line position and
        // landscape extras that home put in it.
        Intent open = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(ZaldeRelActivity.class, open).setup().get();
    }

    /**
     * The board text wraps the saved text with two leading newlines and a closing (完) mark, so
     * assertions compare against that full form.
     */
    private static String content(ZaldeRelView board) {
        return board.tvContent.getText().toString();
    }

    /**
     * The position label is read as "current/total", taken from the tv_slogan view inside the
     * board.
     */
    private static String index(View board) {
        return ((TextView) board.findViewById(R.id.tv_slogan)).getText().toString();
    }

    @Test
    public void boardShowsTheLinesAndMovesBetweenThem() {
        ZaldeRelActivity activity = boardFromHome(false);
        ZaldeRelView board = activity.binding.zaldeRelView;
        assertEquals(View.VISIBLE, board.getVisibility());
        // Row 1 holds "second text", and the label is the position plus one over the count of
        // three, giving 2/3.
        assertEquals("\n\nsecond text(完)", content(board));
        assertEquals("2/3", index(board));
        board.binding.indicator.previousLines.performClick();
        assertEquals("\n\nthird text(完)", content(board));
        assertEquals("1/3", index(board));
        // Previous is already at position 0 here, so the label stays at 1/3 rather than going
        // further.
        board.binding.indicator.previousLines.performClick();
        assertEquals("1/3", index(board));
        // Starting from 1/3, three next clicks pass 2/3 and reach 3/3; the third click shows that
        // next stops at the last line, the oldest entry.
        board.binding.indicator.nextLines.performClick();
        board.binding.indicator.nextLines.performClick();
        board.binding.indicator.nextLines.performClick();
        assertEquals("\n\nfirst text(完)", content(board));
        assertEquals("3/3", index(board));
    }

    @Test
    public void playCountsDownOnceThenScrollsAndPauses() {
        // A new process, where the countdown has not been shown yet.
        FloatState.overlayEnabled = true;
        ZaldeRelView board = boardFromHome(false).binding.zaldeRelView;
        // The first switch click starts the countdown. The check after 500 finds the countdown
        // text showing, and after a further 4000 it is gone and scrolling has begun.
        board.binding.indicator.zalvalixSwitch.performClick();
        settle(500);
        assertEquals(View.VISIBLE, board.countTimeText.getVisibility());
        settle(4000);
        assertEquals(View.GONE, board.countTimeText.getVisibility());
        assertTrue(board.scrolling);
        assertTrue(board.scrollText.running);
        // Each later switch click flips scrollText.running, pausing and then resuming the scroll.
        board.binding.indicator.zalvalixSwitch.performClick();
        assertFalse(board.scrollText.running);
        board.binding.indicator.zalvalixSwitch.performClick();
        assertTrue(board.scrollText.running);
    }

    @Test
    public void settingsPanelAppliesAndSavesEachSetting() {
        ZaldeRelActivity activity = boardFromHome(false);
        ZaldeRelView board = activity.binding.zaldeRelView;
        board.binding.indicator.frameSettings.performClick();
        View panel = activity.binding.settingsPanel.panel;
        assertEquals(View.VISIBLE, panel.getVisibility());

        // Progress 20 gives 30sp, since the check divides the pixel size by scaledDensity. The
        // size is therefore the progress plus 10, and the same 30 is saved below.
        activity.binding.settingsPanel.textSizeSeekBar.setProgress(20);
        assertEquals(30f, board.tvContent.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01);
        activity.binding.settingsPanel.opacitySeekBar.setProgress(50);
        // Unlike text size, scroll speed is applied as the raw progress, 60.
        activity.binding.settingsPanel.scrollSpeedSeekBar.setProgress(60);
        assertEquals(60, board.scrollText.scrollSpeed);
        LinearLayout textColors = activity.binding.settingsPanel.textColors;
        LinearLayout backgroundColors = activity.binding.settingsPanel.backgroundColors;
        // The text colour row holds 24 swatches, and swatch i maps to colour resource c_(i+1):
        // child 2 is c_3 and background child 4 is c_5.
        assertEquals(24, textColors.getChildCount());
        textColors.getChildAt(2).performClick();
        assertEquals(activity.getColor(R.color.c_3), board.tvContent.getCurrentTextColor());
        backgroundColors.getChildAt(4).performClick();
        assertEquals(activity.getColor(R.color.c_5), ((ColorDrawable) backgroundColors.getChildAt(4).getBackground()).getColor());

        // Text size is saved as the converted float, opacity and speed as their progress, and both
        // colours as resource ids rather than resolved colour values.
        assertEquals(30f, PreferenceHolder.preferences.getFloat("FLOATING_FRAME_SETTINGS_TEXT_SIZE", 0), 0.01);
        assertEquals(50, PreferenceHolder.preferences.getInt("FLOATING_FRAME_SETTINGS_OPACITY", 0));
        assertEquals(60, PreferenceHolder.preferences.getInt("FLOATING_FRAME_SETTINGS_SCROLL_SPEED", 0));
        assertEquals(R.color.c_3, PreferenceHolder.preferences.getInt("FLOATING_FRAME_SETTINGS_TEXT_COLOR", 0));
        assertEquals(R.color.c_5, PreferenceHolder.preferences.getInt("FLOATING_FRAME_SETTINGS_BACKGROUND_COLOR", 0));

        activity.binding.settingsPanel.closeButton.performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void draggedBoardKeepsItsPlace() {
        ZaldeRelActivity activity = boardFromHome(false);
        ZaldeRelView board = activity.binding.zaldeRelView;
        View handle = board.moveView;
        // The handle is pressed at y 300 and moved to 400. After the release, the board's top
        // margin is what ends up under CUE_BOARD_SETTINGS_FRAME_Y.
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 400, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 400, 0));
        int top = ((LinearLayout.LayoutParams) board.getLayoutParams()).topMargin;
        assertEquals(top, PreferenceHolder.preferences.getInt("CUE_BOARD_SETTINGS_FRAME_Y", -1));

        // A second board built from the same intent starts at the stored margin, so the place is
        // read back from preferences on setup.
        ZaldeRelActivity next = Robolectric.buildActivity(ZaldeRelActivity.class, activity.getIntent()).setup().get();
        assertEquals(top, ((LinearLayout.LayoutParams) next.binding.zaldeRelView.getLayoutParams()).topMargin);
    }

    @Test
    public void backIconClosesTheBoard() {
        ZaldeRelActivity activity = boardFromHome(false);
        activity.binding.headerBar.backIcon.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void landscapeSettingOpensTheLandscapeBoard() {
        // With the landscape box ticked, the board receives EXTRA_LANDSCAPE_MODE 1. Only the
        // landscape view is shown, and it opens on the same row-1 line.
        ZaldeRelActivity activity = boardFromHome(true);
        assertEquals(1, activity.getIntent().getIntExtra("EXTRA_LANDSCAPE_MODE", 0));
        assertEquals(View.VISIBLE, activity.binding.zaldeRelLandscapeView.getVisibility());
        assertEquals(View.GONE, activity.binding.zaldeRelView.getVisibility());
        assertEquals("\n\nsecond text(完)", activity.binding.zaldeRelLandscapeView.tvContent.getText().toString());
        // Next from row 1 moves to row 2, the oldest entry, "first text".
        activity.binding.zaldeRelLandscapeView.binding.indicator.nextLines.performClick();
        assertEquals("\n\nfirst text(完)", activity.binding.zaldeRelLandscapeView.tvContent.getText().toString());
    }
}
