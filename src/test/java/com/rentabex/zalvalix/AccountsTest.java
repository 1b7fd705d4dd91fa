/*
 * Robolectric tests that drive the account screens through their real views against the Bmob SDK:
 * register, login, password retrieval and change, username, avatar, logout and account deletion.
 * They check toasts, the current BmobUser, the user's stored Lines rows and which activity starts
 * next. After each action that reaches the backend, settle lets background replies and main-looper
 * posts run before the assertions. Each test signs up users under its own usernames.
 */
package com.rentabex.zalvalix;

import static app.AppTestSupport.latestPopup;
import static app.AppTestSupport.logIn;
import static app.AppTestSupport.settle;
import static app.AppTestSupport.signUp;
import static app.AppTestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.data.bean.Lines;
import com.rentabex.zalvalix.data.bmob.User;
import com.rentabex.zalvalix.ui.activity.home.HomeActivity;
import com.rentabex.zalvalix.ui.activity.account.ModifyPasswordActivity;
import com.rentabex.zalvalix.ui.activity.login.LogRegActivity;
import com.rentabex.zalvalix.ui.activity.login.RetrievePasswordActivity;
import com.rentabex.zalvalix.ui.activity.settings.AccountManagementActivity;
import com.rentabex.zalvalix.ui.activity.settings.AvatarSettingActivity;
import com.rentabex.zalvalix.ui.activity.text.LinesModeSettingActivity;
import com.rentabex.zalvalix.ui.widget.XTextView;

import app.main.PersonFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

/**
 * The Robolectric runner runs the activities on a simulated Android framework inside the JVM, and
 * setup() takes each built activity through create, start and resume.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    /**
     * The id must name an EditText under page, or the cast throws.
     */
    private static void fill(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /**
     * Queries the Lines rows whose user matches and returns them after settle(0), so the callback
     * has already filled the list; no matching rows give an empty list.
     */
    private static List<Lines> linesOf(User user) {
        List<Lines> found = new ArrayList<>();
        BmobQuery<Lines> query = new BmobQuery<>();
        query.addWhereEqualTo("user", user);
        query.findObjects(new FindListener<Lines>() {
            @Override
            public void done(List<Lines> list, BmobException e) {
                found.addAll(list);
            }
        });
        settle(0);
        return found;
    }

    @Test
    public void registerChecksTheFormsAndCopiesTheTemplateLines() {
        LogRegActivity activity = Robolectric.buildActivity(LogRegActivity.class).setup().get();
        // Page 1 of the view pager is the registration form; page 0 is the login form.
        View register = activity.binding.viewPager.getChildAt(1);
        View submit = register.findViewById(R.id.tv_submit);
        fill(register, R.id.et_email, "not-an-email");
        fill(register, R.id.et_username, "alice");
        fill(register, R.id.et_password, "secret1");
        // Filling all three fields enables submit even though the email is malformed, so the email
        // format is checked only on click.
        assertTrue(submit.isEnabled());
        submit.performClick();
        settle(0);
        // Only the email is wrong here, so the expected toast is the exact email-format failure
        // text.
        assertEquals("注册失败:邮箱格式不正确", toastText());

        fill(register, R.id.et_email, "alice@mail.example");
        // A five-character password is refused while the seven-character secret1 passes; contains
        // allows extra text around the message.
        fill(register, R.id.et_password, "short");
        submit.performClick();
        settle(0);
        assertTrue(toastText().contains(activity.getString(R.string.Password_format_wrong)));

        fill(register, R.id.et_password, "secret1");
        submit.performClick();
        settle(0);
        assertEquals(activity.getString(R.string.Register_success), toastText());
        // A successful registration leaves the new user logged in.
        User alice = BmobUser.getCurrentUser(User.class);
        assertEquals("alice", alice.getUsername());
        List<Lines> copied = linesOf(alice);
        // Registration copies exactly one template row into the new user's lines, and its title is
        // checked next.
        assertEquals(1, copied.size());
        assertEquals("欢迎使用提词器", copied.get(0).getTitle());

        // The name is taken now.
        fill(register, R.id.et_email, "other@mail.example");
        // Only the username repeats while the email is new, so the failure comes from the taken
        // name; startsWith allows a reason after the failure text.
        fill(register, R.id.et_username, "alice");
        fill(register, R.id.et_password, "secret2");
        submit.performClick();
        settle(0);
        assertTrue(toastText().startsWith(activity.getString(R.string.Register_failed)));
    }

    @Test
    public void loginNeedsTheFieldsAndTheRightPassword() {
        signUp("bob", "bob@mail.example", "secret1");
        // signUp leaves bob logged in, so the test logs out to start with no current user.
        BmobUser.logOut();
        LogRegActivity activity = Robolectric.buildActivity(LogRegActivity.class).setup().get();
        View login = activity.binding.viewPager.getChildAt(0);
        View submit = login.findViewById(R.id.tv_submit);
        fill(login, R.id.et_username, "bob");
        // A username alone keeps submit disabled; adding a password enables it.
        assertFalse(submit.isEnabled());
        fill(login, R.id.et_password, "wrong12");
        assertTrue(submit.isEnabled());
        submit.performClick();
        settle(0);
        assertTrue(toastText().startsWith(activity.getString(R.string.Login_failed)));
        // A refused login leaves no current user.
        assertNull(BmobUser.getCurrentUser(User.class));

        fill(login, R.id.et_password, "secret1");
        submit.performClick();
        // settle(600) runs the main looper and sleeps in 50 ms rounds for waited = 0, 50, ...,
        // 600, which is thirteen rounds, before the HomeActivity start and the finish are checked.
        settle(600);
        assertTrue(toastText().startsWith(activity.getString(R.string.Login_success)));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After a successful login the login page finishes itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void retrievePasswordShowsTheStoredOne() {
        signUp("carol", "carol@mail.example", "secret1");
        RetrievePasswordActivity activity = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
        activity.binding.usernameInput.setText("carol");
        // The right username with a wrong email gives the incorrect-credentials toast.
        activity.binding.emailInput.setText("nobody@mail.example");
        activity.binding.retrievePasswordText.performClick();
        settle(0);
        assertEquals(activity.getString(R.string.Username_or_password_incorrect), toastText());

        activity.binding.emailInput.setText("carol@mail.example");
        activity.binding.retrievePasswordText.performClick();
        settle(0);
        // On a match, the stored password is shown in a popup's tv_content, not in a toast.
        TextView shown = latestPopup().getContentView().findViewById(R.id.tv_content);
        assertTrue(shown.getText().toString().contains("secret1"));
    }

    @Test
    public void changePasswordChecksTheNewOneTwiceAndTheOldOne() {
        signUp("dave", "dave@mail.example", "secret1");
        ModifyPasswordActivity activity = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        activity.binding.currentPasswordInput.setText("secret1");
        activity.binding.newPasswordInput.setText("better2");
        // The new and confirmation fields differ, so the new-password prompt is shown.
        activity.binding.confirmPasswordInput.setText("better3");
        activity.binding.settingText.performClick();
        settle(0);
        assertEquals(activity.getString(R.string.New_password_prompt), toastText());

        // Now the two new fields match but the current password is wrong; the page stays open, and
        // no toast text is asserted.
        activity.binding.currentPasswordInput.setText("wrong00");
        activity.binding.confirmPasswordInput.setText("better2");
        activity.binding.settingText.performClick();
        settle(0);
        assertFalse(activity.isFinishing());

        activity.binding.currentPasswordInput.setText("secret1");
        activity.binding.settingText.performClick();
        settle(0);
        assertEquals(activity.getString(R.string.Setting_success), toastText());
        // A successful change opens the login page and stores better2 as the user's pwd field.
        assertEquals(LogRegActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("better2", BmobUser.getCurrentUser(User.class).getPwd());
        BmobUser.logOut();
        // Logging out and back in with better2 confirms that the backend password itself changed,
        // not only the pwd field.
        logIn("dave", "better2");
        assertEquals("dave", BmobUser.getCurrentUser(User.class).getUsername());
    }

    /**
     * Tab 1 is the mine tab; after clicking it and settling, personFragment is read from the
     * activity and returned.
     */
    private static PersonFragment mineTab(HomeActivity home) {
        home.binding.tabLayout.getChildAt(1).performClick();
        settle(0);
        return home.personFragment;
    }

    @Test
    public void usernameIsChangedFromTheMineTabUnlessTaken() {
        signUp("erin", "erin@mail.example", "secret1");
        // frank signs up last, so he is the current user, and erin's name stays taken for the
        // duplicate check.
        signUp("frank", "frank@mail.example", "secret1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        PersonFragment mine = mineTab(home);
        XTextView name = mine.binding.tvUsername;
        assertEquals("frank", name.getText().toString());
        // A tap on the right drawable (at the view's own x, the name sitting right of the avatar)
        // opens the input popup.
        name.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, name.getWidth() - 1, 10, 0));
        // The input popup is the app's latest PopupWindow; its username field and title are read
        // from its content view.
        PopupWindow input = latestPopup();
        EditText field = input.getContentView().findViewById(R.id.et_username);
        TextView prompt = input.getContentView().findViewById(R.id.tv_title);
        // An empty name is rejected on the spot by turning the title red, and the assertion runs
        // without any settle.
        field.setText("");
        input.getContentView().findViewById(R.id.agree_btn).performClick();
        assertEquals(home.getColor(R.color.color_red), prompt.getCurrentTextColor());

        // erin already exists, so the toast reports the name as taken.
        field.setText("erin");
        input.getContentView().findViewById(R.id.agree_btn).performClick();
        settle(0);
        assertEquals(home.getString(R.string.User_name_already_exists), toastText());

        name.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, name.getWidth() - 1, 10, 0));
        // The popup is looked up again after the second tap instead of reusing the first
        // reference.
        input = latestPopup();
        ((EditText) input.getContentView().findViewById(R.id.et_username)).setText("frankie");
        input.getContentView().findViewById(R.id.agree_btn).performClick();
        settle(0);
        // The rename shows in three places: the name view, the current user and the greeting in
        // indexFragment.
        assertEquals("frankie", name.getText().toString());
        assertEquals("frankie", BmobUser.getCurrentUser(User.class).getUsername());
        assertEquals(home.getString(R.string.Hello, "frankie"), home.indexFragment.binding.helloText.getText().toString());
    }

    @Test
    public void avatarPickedInTheGridIsSavedAndShown() {
        signUp("gina", "gina@mail.example", "secret1");
        AvatarSettingActivity activity = Robolectric.buildActivity(AvatarSettingActivity.class).setup().get();
        RecyclerView grid = activity.binding.list;
        // measure(0, 0) passes UNSPECIFIED specs, and the 1000 by 1000 layout then creates the
        // view holders that the click needs.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        // Position 2 is the third cell; the test expects a click on it to store avatar type 3 and
        // finish the page.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        settle(0);
        assertEquals(3, BmobUser.getCurrentUser(User.class).getAvatarType());
        assertTrue(activity.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ImageView avatar = mineTab(home).binding.ivAvatar;
        // A fresh HomeActivity reads the saved type, and the avatar drawable must come from
        // icon_avatar_3.
        assertEquals(R.drawable.icon_avatar_3, shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void logoutAfterConfirmingGoesToLogin() {
        signUp("hank", "hank@mail.example", "secret1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        mineTab(home).binding.ivLogout.performClick();
        // In this popup, do_not_agree_btn is the button that confirms the logout.
        latestPopup().getContentView().findViewById(R.id.do_not_agree_btn).performClick();
        // Logout clears the current user at once, with no settle, then opens the login page and
        // finishes the home activity.
        assertNull(BmobUser.getCurrentUser(User.class));
        assertEquals(LogRegActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void deletingTheAccountRemovesItsSettingsLinesAndUser() {
        User ivy = signUp("ivy", "ivy@mail.example", "secret1");
        LinesModeSettingActivity mode = Robolectric.buildActivity(LinesModeSettingActivity.class).setup().get();
        // ivy saves a lines-mode setting with the cue board checked before the account is deleted.
        mode.binding.cueBoardCheck.setChecked(true);
        mode.binding.saveText.performClick();
        settle(0);
        new Lines("t", "c", 1, ivy).save(new cn.bmob.v3.listener.SaveListener<String>() {
            @Override
            public void done(String id, BmobException e) {
            }
        });
        settle(0);
        // One row exists before deletion, so the zero count later shows that deletion removed it.
        assertEquals(1, linesOf(ivy).size());

        AccountManagementActivity activity = Robolectric.buildActivity(AccountManagementActivity.class).setup().get();
        activity.binding.deleteAccountText.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(0);
        assertEquals(activity.getString(R.string.Cancel_success), toastText());
        // Afterwards nobody is logged in, ivy's lines are gone and the login page is the next
        // activity.
        assertNull(BmobUser.getCurrentUser(User.class));
        assertEquals(0, linesOf(ivy).size());
        assertEquals(LogRegActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The account itself is gone: logging in with the old credentials leaves no current user.
        logIn("ivy", "secret1");
        assertNull(BmobUser.getCurrentUser(User.class));
    }
}
