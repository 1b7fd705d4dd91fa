/*
 * Covers the home screen and the screens it leads to, with each test signing up its own user
 * first. Tests walk the two tabs and the double-back exit; the lines list with its greeting,
 * newest-first order and add row; and adding, editing and deleting lines through LinesEditActivity
 * and a confirmation popup. They also cover saving the prompting mode, how a row's start button
 * routes by mode and ignores quick repeats, the clipboard offer, and the person tab's feedback
 * mail. Rows are read after the list is laid out, and home is rebuilt, or paused and resumed, to
 * show stored changes.
 */
package com.rentabex.zalvalix;

import static app.AppTestSupport.laidOut;
import static app.AppTestSupport.latestPopup;
import static app.AppTestSupport.saveLines;
import static app.AppTestSupport.settle;
import static app.AppTestSupport.signUp;
import static app.AppTestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.data.bmob.User;
import com.rentabex.zalvalix.ui.activity.home.HomeActivity;
import com.rentabex.zalvalix.ui.activity.text.LinesEditActivity;
import com.rentabex.zalvalix.ui.activity.text.LinesModeSettingActivity;
import com.rentabex.zalvalix.ui.activity.text.ZaldeRelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.zalderel.SaveLinesListener;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * laidOut lays the list out first, because findViewHolderForAdapterPosition finds a holder
     * only for a row that has been bound.
     */
    private static View row(HomeActivity home, int position) {
        return laidOut(home.indexFragment.binding.list).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Passing true picks floating frame and false picks cue board, and the choice is then saved.
     * The test below shows these stored as mode 1 and mode 2.
     */
    private static void chooseMode(boolean floatingFrame) {
        LinesModeSettingActivity mode = Robolectric.buildActivity(LinesModeSettingActivity.class).setup().get();
        settle(0);
        (floatingFrame ? mode.binding.floatingFrameCard : mode.binding.cueBoardCard).performClick();
        mode.binding.saveText.performClick();
        settle(0);
    }

    @Test
    public void tabsSwitchAndBackTwiceLeaves() {
        signUp("amy", "amy@mail.example", "secret1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(home.indexFragment.isVisible());
        // Tab child 1 is the person tab; after settling, only personFragment is visible.
        home.binding.tabLayout.getChildAt(1).performClick();
        settle(0);
        assertTrue(home.personFragment.isVisible());
        assertFalse(home.indexFragment.isVisible());

        // The first back press only shows the exit hint toast and leaves home running; a second
        // press with the same event finishes it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(home.getString(R.string.Click_exit_program_again), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }

    @Test
    public void linesListGreetsAndShowsNewestFirstOrTheAddRow() {
        User user = signUp("ben", "ben@mail.example", "secret1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(0);
        assertEquals(home.getString(R.string.Hello, "ben"), home.indexFragment.binding.helloText.getText().toString());
        // With no lines saved, the adapter still holds one item, the add row.
        assertEquals(1, home.indexFragment.binding.list.getAdapter().getItemCount());
        assertEquals(home.getString(R.string.Add_lines), text(row(home, 0), R.id.tv_add_lines));

        saveLines("first", "one", user);
        saveLines("second", "two two", user);
        // Home is rebuilt so the list loads the two new entries, the newer "second" first.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(0);
        assertEquals(2, home.indexFragment.binding.list.getAdapter().getItemCount());
        View newest = row(home, 0);
        assertEquals("second", text(newest, R.id.tv_title));
        assertEquals("two two", text(newest, R.id.tv_content));
        // The count text contains 7, the length of "two two" with its space.
        assertTrue(text(newest, R.id.lines_count_tv).contains("7"));
        assertEquals("first", text(row(home, 1), R.id.tv_title));
    }

    @Test
    public void addedAndEditedLinesShowInTheList() {
        signUp("cat", "cat@mail.example", "secret1");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        home.indexFragment.binding.addButton.performClick();
        Intent add = shadowOf(home).getNextStartedActivity();
        assertEquals(LinesEditActivity.class.getName(), add.getComponent().getClassName());

        LinesEditActivity edit = Robolectric.buildActivity(LinesEditActivity.class, add).setup().get();
        // Save starts disabled while nothing has been typed.
        assertFalse(edit.binding.saveText.isEnabled());
        // A failed save answers with no id and an error: it is shown and the editor stays open.
        new SaveLinesListener(edit).done(null, new BmobException("network down"));
        assertEquals("network down", toastText());
        assertFalse(edit.isFinishing());
        edit.binding.titleInput.setText("Speech");
        edit.binding.contentInput.setText("你好 world 42");
        assertTrue(edit.binding.saveText.isEnabled());
        // The count is 9 for "你好 world 42": 2 characters, then 5, then 2, with the spaces not
        // counted.
        assertEquals(edit.getString(R.string.Entered_text_number, "9"), edit.binding.enteredText.getText().toString());
        edit.binding.saveText.performClick();
        settle(0);
        assertEquals(edit.getString(R.string.Save_success), toastText());
        assertTrue(edit.isFinishing());

        // Pausing and resuming home reloads the list, so the saved entry appears at row 0.
        controller.pause().resume();
        settle(0);
        View row = row(home, 0);
        assertEquals("Speech", text(row, R.id.tv_title));

        // Tapping a row's content opens the editor in update mode, filled from that row: the title
        // reads Update_lines and the count is again 9.
        row.findViewById(R.id.ll_content).performClick();
        Intent change = shadowOf(home).getNextStartedActivity();
        LinesEditActivity update = Robolectric.buildActivity(LinesEditActivity.class, change).setup().get();
        assertEquals(update.getString(R.string.Update_lines), update.binding.headerBar.titleText.getText().toString());
        assertEquals(update.getString(R.string.Entered_text_number, "9"), update.binding.enteredText.getText().toString());
        // Only the content changes. The list still has one entry with the old title, so the edit
        // updates the entry and adds nothing.
        update.binding.contentInput.setText("changed");
        update.binding.saveText.performClick();
        settle(0);
        controller.pause().resume();
        settle(0);
        assertEquals(1, home.indexFragment.binding.list.getAdapter().getItemCount());
        assertEquals("changed", text(row(home, 0), R.id.tv_content));
        assertEquals("Speech", text(row(home, 0), R.id.tv_title));
    }

    @Test
    public void deletedLinesLeaveTheList() {
        User user = signUp("dan", "dan@mail.example", "secret1");
        saveLines("gone", "soon", user);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(0);
        // In the confirmation popup, do_not_agree_btn is the button that carries out the delete.
        // After it, the success toast shows and the list falls back to the add row.
        row(home, 0).findViewById(R.id.delete_tv).performClick();
        latestPopup().getContentView().findViewById(R.id.do_not_agree_btn).performClick();
        settle(0);
        assertEquals(home.getString(R.string.Delete_success), toastText());
        assertEquals(home.getString(R.string.Add_lines), text(row(home, 0), R.id.tv_add_lines));
    }

    @Test
    public void promptingModeIsSavedToTheUsersSettings() {
        signUp("eve", "eve@mail.example", "secret1");
        LinesModeSettingActivity first = Robolectric.buildActivity(LinesModeSettingActivity.class).setup().get();
        settle(0);
        // Save on the mode screen stays disabled until a mode is picked.
        assertFalse(first.binding.saveText.isEnabled());
        chooseMode(true);
        User user = BmobUser.getCurrentUser(User.class);
        LinesModeSettingActivity again = Robolectric.buildActivity(LinesModeSettingActivity.class).setup().get();
        settle(0);
        assertTrue(again.binding.floatingFrameCheck.isChecked());
        assertFalse(again.binding.cueBoardCheck.isChecked());
        // Reopening shows floating frame checked and mode 1, held in the settings object the user
        // already has, matched by objectId.
        assertEquals(1, again.settings.getZalvalixMode());
        assertEquals(user.getSettings().getObjectId(), again.settings.getObjectId());

        again.binding.cueBoardCard.performClick();
        again.binding.saveText.performClick();
        settle(0);
        // Switching to cue board keeps the same settings objectId, so the setting is updated in
        // place, and a fresh screen then reads mode 2.
        assertEquals(user.getSettings().getObjectId(), BmobUser.getCurrentUser(User.class).getSettings().getObjectId());
        LinesModeSettingActivity third = Robolectric.buildActivity(LinesModeSettingActivity.class).setup().get();
        settle(0);
        assertEquals(2, third.settings.getZalvalixMode());
        assertTrue(third.binding.cueBoardCheck.isChecked());
    }

    @Test
    public void startingToPromptFollowsTheMode() {
        User user = signUp("fay", "fay@mail.example", "secret1");
        saveLines("a", "alpha", user);
        saveLines("b", "beta", user);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(0);
        row(home, 1).findViewById(R.id.click_start_btn).performClick();
        // With no mode saved yet, the start button opens the mode screen instead of a board.
        assertEquals(LinesModeSettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        chooseMode(false);
        // Resetting the last click time lets this tap through; the tap after it gets no reset.
        home.indexFragment.setLastClickTime(0);
        row(home, 1).findViewById(R.id.click_start_btn).performClick();
        settle(0);
        Intent board = shadowOf(home).getNextStartedActivity();
        assertEquals(ZaldeRelActivity.class.getName(), board.getComponent().getClassName());
        // Row 1 is sent as EXTRA_LINES_POSITION 1, and EXTRA_LANDSCAPE_MODE is 0 because landscape
        // was never set.
        assertEquals(1, board.getIntExtra("EXTRA_LINES_POSITION", -1));
        assertEquals(0, board.getIntExtra("EXTRA_LANDSCAPE_MODE", -1));
        // A second tap within a second is ignored.
        row(home, 1).findViewById(R.id.click_start_btn).performClick();
        settle(0);
        assertNull(shadowOf(home).getNextStartedActivity());

        chooseMode(true);
        home.indexFragment.setLastClickTime(0);
        row(home, 0).findViewById(R.id.click_start_btn).performClick();
        settle(0);
        // In floating-frame mode, with no overlay permission granted in this test, start opens the
        // overlay permission screen.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void newClipboardTextOffersToCreateLines() {
        signUp("gus", "gus@mail.example", "secret1");
        ClipboardManager clipboard = (ClipboardManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // A plain-text clip present when home is set up makes home show a popup offering to create
        // lines. Its do_not_agree_btn starts the editor with the clip text as EXTRA_LINES_CONTENT.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "copied words"));
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        settle(0);
        assertTrue(latestPopup().isShowing());
        latestPopup().getContentView().findViewById(R.id.do_not_agree_btn).performClick();
        Intent create = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("copied words", create.getStringExtra("EXTRA_LINES_CONTENT"));

        // The same text is not offered twice.
        controller.pause().resume();
        settle(0);
        assertFalse(latestPopup().isShowing());
    }

    @Test
    public void futureFunctionsCanBeUrgedOnceAndFeedbackWritesAMail() {
        signUp("hal", "hal@mail.example", "secret1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The character layout opens a popup whose urge button, once clicked, shows a toast and
        // then disables itself.
        home.indexFragment.binding.characterLayout.performClick();
        View urge = latestPopup().getContentView().findViewById(R.id.tv_urge);
        urge.performClick();
        assertEquals(home.getString(R.string.The_author_has_been_urged), toastText());
        assertFalse(urge.isEnabled());

        home.binding.tabLayout.getChildAt(1).performClick();
        settle(0);
        // Feedback in the person tab starts an ACTION_SENDTO intent whose data is a mailto
        // address.
        home.personFragment.binding.llFeedback.performClick();
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
    }
}
