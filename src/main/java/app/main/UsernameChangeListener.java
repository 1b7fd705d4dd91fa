/*
 * Takes the name entered in an InputWindow, sets it on the current Bmob User and sends the update.
 * UsernameUpdateListener then refreshes PersonFragment with the same name once the server answers;
 * onCancel changes nothing.
 */
package app.main;

import cn.bmob.v3.BmobUser;

import com.rentabex.zalvalix.data.bmob.User;

import app.ui.popup.InputWindow;

import kotlin.jvm.internal.Intrinsics;

public final class UsernameChangeListener implements InputWindow.InputWindowListener {
    public final PersonFragment fragment;

    public UsernameChangeListener(PersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm(String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        User user = BmobUser.getCurrentUser(User.class);
        user.setUsername(username);
        // The name is handed to the update listener as well, so the screen shows it only after the
        // server accepts it.
        user.update(new UsernameUpdateListener(fragment, username));
    }
}
