/*
 * Handles the answer from the logout WarnWindow. onAgree does nothing, while onDisagree logs the
 * Bmob user out, starts LogRegActivity and finishes the current activity.
 */
package app.main;

import android.content.Intent;

import cn.bmob.v3.BmobUser;

import com.rentabex.zalvalix.ui.activity.login.LogRegActivity;

import app.ui.popup.WarnWindow;

public final class LogoutConfirmListener implements WarnWindow.WarnWindowListener {
    public final PersonFragment fragment;

    public LogoutConfirmListener(PersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAgree() {
    }

    @Override
    public void onDisagree() {
        // Logging out comes first so LogRegActivity starts with no current user; finishing the
        // activity afterwards removes it from the back stack.
        BmobUser.logOut();
        Intent loginIntent = new Intent(fragment.requireActivity(), LogRegActivity.class);
        fragment.startActivity(loginIntent);
        fragment.requireActivity().finish();
    }
}
