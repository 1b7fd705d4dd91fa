/*
 * Robolectric tests walk the home screen and the screens it opens: tab switching, the text list
 * and editor, the overlay permission check before the floating window, local login and
 * registration, the account screen and the speech tile. Each test builds activities with
 * Robolectric and clicks real views. It follows navigation by taking the next started activity or
 * service intent from the shadow and building the target from it. Results are checked in the
 * LitePal database, in the preferences held by PreferenceHolder under CURRENT_USER, and in
 * FloatState. settle(0) is called after tab switches and dialog buttons, before their results are
 * read.
 */
package com.rentabex.zalvalix;

import static app.AppTestSupport.laidOut;
import static app.AppTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;


import com.alibaba.fastjson.JSON;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.account.AccountActivity;
import com.rentabex.zalvalix.ui.activity.account.ModifyPasswordActivity;
import com.rentabex.zalvalix.ui.activity.login.LoginActivity;
import com.rentabex.zalvalix.ui.activity.speech.SpeechRecognitionActivity;
import com.rentabex.zalvalix.ui.activity.text.TextEditActivity;
import com.rentabex.zalvalix.ui.activity.text.TextListActivity;
import com.rentabex.zalvalix.ui.activity.text.TextListEditActivity;
import com.jw.float_dialog.BeyondService;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.floating.popup.PreferenceHolder;
import app.zalvalix.ui.FloatState;
import zalvalix.model.NoteEntry;
import zalvalix.model.NoteItem;

@RunWith(RobolectricTestRunner.class)
public class LegacyHomeTest {

    /**
     * Reads the text of a TextView found by id in the given activity.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsSwitchByTapOrSwipeAndMarkTheSelectedOne() {
        // setup takes the activity through create, start, resume and visible, so its tabs and
        // pager are live.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView home = main.getTabHome();
        TextView mine = main.getTabMine();
        // Home is selected at start; black marks the chosen tab and gray the other, as the later
        // assertions check both ways.
        assertEquals(main.getColor(R.color.black), home.getCurrentTextColor());
        mine.performClick();
        assertEquals(1, main.getViewPager().getCurrentItem());
        assertEquals(main.getColor(R.color.black), mine.getCurrentTextColor());
        assertEquals(main.getColor(R.color.gray), home.getCurrentTextColor());
        // setCurrentItem moves the pager the way a swipe does, so this checks that the page-change
        // path recolours the tabs just as a tap does.
        main.getViewPager().setCurrentItem(0, true);
        assertEquals(main.getColor(R.color.black), home.getCurrentTextColor());
        assertEquals(main.getColor(R.color.gray), mine.getCurrentTextColor());
    }

    @Test
    public void savedTextsAreListedAndNewOnesTakeTheirHints() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_text_list).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(TextListEditActivity.class.getName(), list.getComponent().getClassName());
        // Built from the started intent so whatever the home screen put in it reaches the list.
        TextListEditActivity texts = Robolectric.buildActivity(TextListEditActivity.class, list).setup().get();
        // With no texts yet, the list shows its one empty-state row.
        assertNotNull(laidOut(texts.textRv).getChildAt(0).findViewById(R.id.tv_add_lines));

        // The list's edit button opens an empty editor. Only a title is typed, so the saved
        // content must fall back to the default text string.
        texts.findViewById(R.id.tv_edit).performClick();
        Intent edit = shadowOf(texts).getNextStartedActivity();
        TextEditActivity editor = Robolectric.buildActivity(TextEditActivity.class, edit).setup().get();
        editor.getTitleEditText().setText("Opening");
        // In the editor the same tv_edit id acts as save and finishes the activity.
        editor.findViewById(R.id.tv_edit).performClick();
        assertTrue(editor.isFinishing());

        NoteItem saved = LitePal.findAll(NoteItem.class).get(0);
        assertEquals("Opening", saved.title);
        assertEquals(editor.getString(R.string.Default_text_content), saved.content);
        // The list activity built before the save already holds the new row without being rebuilt.
        assertEquals(1, texts.textList.size());
        assertEquals("Opening", texts.textList.get(0).title);
    }

    @Test
    public void floatButtonAsksForThePermissionThenOpensTheWindow() {
        // One saved note gives the text list a single row at position 0.
        new NoteItem("Speech", "Good evening").save();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.start_zalvalix).performClick();
        TextListActivity texts = Robolectric.buildActivity(TextListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Without overlay permission the float button sends the user to the system overlay
        // settings screen.
        ShadowSettings.setCanDrawOverlays(false);
        laidOut(texts.textListView).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.zalvalix_float_btn).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(texts).getNextStartedActivity().getAction());

        // Once granted, the same click starts the window service and writes the note's content
        // into FloatState.configItems as the enabled first item.
        ShadowSettings.setCanDrawOverlays(true);
        laidOut(texts.textListView).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.zalvalix_float_btn).performClick();
        assertEquals(BeyondService.class.getName(), shadowOf(texts).getNextStartedService().getComponent().getClassName());
        assertEquals("Good evening", FloatState.configItems.get(0).value);
        assertTrue(FloatState.configItems.get(0).enabled);
    }

    @Test
    public void localLoginCreatesTheUserOrChecksItsPassword() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no stored user, the mine tab shows the login-or-register prompt, and its info row
        // opens LoginActivity.
        main.getTabMine().performClick();
        settle(0);
        assertEquals(main.getString(R.string.Click_login_or_register), text(main, R.id.tv_user_status));
        main.findViewById(R.id.rl_mine_info).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        LoginActivity form = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // A malformed email puts an error on the field and stores nothing: the NoteEntry table
        // stays empty.
        form.binding.emailInput.setText("not-mail");
        form.binding.passwordInput.setText("secret1");
        form.binding.registerText.performClick();
        assertNotNull(form.binding.emailInput.getError());
        assertEquals(0, LitePal.findAll(NoteEntry.class).size());

        // A valid email registers the account. A NoteEntry keeps the password as content, the user
        // JSON under CURRENT_USER has the email as title, and the form finishes.
        form.binding.emailInput.setText("lee@mail.example");
        form.binding.registerText.performClick();
        assertTrue(form.isFinishing());
        assertEquals("secret1", LitePal.findAll(NoteEntry.class).get(0).content);
        assertEquals("lee@mail.example", JSON.parseObject(PreferenceHolder.preferences.getString("CURRENT_USER", ""), NoteEntry.class).title);

        // The same email with another password hits the existing account, so the password is
        // checked, a failure toast shows and the form stays open.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        again.binding.emailInput.setText("lee@mail.example");
        again.binding.passwordInput.setText("wrong12");
        again.binding.registerText.performClick();
        assertEquals(again.getString(R.string.Login_failed_wrong_account_info), ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());

        // A fresh home screen reads CURRENT_USER; with no nickname yet it shows the unnamed-user
        // label beside the email.
        MainActivity shown = Robolectric.buildActivity(MainActivity.class).setup().get();
        shown.getTabMine().performClick();
        settle(0);
        assertEquals("lee@mail.example", text(shown, R.id.tv_email));
        assertEquals(shown.getString(R.string.Unnamed_user), text(shown, R.id.tv_user_status));
    }

    @Test
    public void accountScreenRenamesPicksAnAvatarAndLogsOut() throws Exception {
        // Seeds a logged-in user straight into preferences, with email as title and password as
        // content as the login test showed.
        PreferenceHolder.preferences.edit().putString("CURRENT_USER", JSON.toJSONString(new NoteEntry("kim@mail.example", "secret1"))).apply();
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        account.binding.nickNameRow.performClick();
        // The nickname row opens an input dialog; its positive button writes the name to the row
        // and to the stored user's subtitle.
        MaterialDialog name = (MaterialDialog) ShadowDialog.getLatestDialog();
        name.getInputEditText().setText("Kim");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(0);
        assertEquals("Kim", account.binding.nickNameText.getText().toString());
        assertEquals("Kim", JSON.parseObject(PreferenceHolder.preferences.getString("CURRENT_USER", ""), NoteEntry.class).subtitle);

        account.binding.avatar.performClick();
        // The avatar opens the album picker for a result. The test writes a small file so a real
        // path exists and returns it as the one picked photo.
        Intent album = shadowOf(account).getNextStartedActivityForResult().intent;
        assertEquals(EasyPhotosActivity.class.getName(), album.getComponent().getClassName());
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(picture.getPath()));
        shadowOf(account).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        // The picked photo's path is stored in the user's note field.
        assertEquals(picture.getPath(), JSON.parseObject(PreferenceHolder.preferences.getString("CURRENT_USER", ""), NoteEntry.class).note);

        account.binding.modifyPasswordRow.performClick();
        assertEquals(ModifyPasswordActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());

        // Confirming logout stores an empty string under CURRENT_USER rather than removing the
        // key: removal would make the null default show instead of "".
        account.binding.logoutRow.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(0);
        assertEquals("", PreferenceHolder.preferences.getString("CURRENT_USER", null));
        assertTrue(account.isFinishing());
    }

    @Test
    public void speechTileOpensTheSpeechScreen() {
        // The speech tile on the home page opens SpeechRecognitionActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_speech_recognition).performClick();
        assertEquals(SpeechRecognitionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
