/*
 * Runs off the main thread after a successful login. It stores the user's name under
 * CURRENT_USER_NAME in the shared preferences, waits 300 ms, then sends message 1 to the
 * activity's handler, which leads on to the home screen. Any throwable, including an interruption
 * during the wait, is rethrown unchanged.
 */
package app.login.listener;

import android.content.SharedPreferences;

import app.floating.popup.PreferenceHolder;

import com.rentabex.zalvalix.data.bmob.User;
import com.rentabex.zalvalix.ui.activity.login.LogRegActivity;

public final class CurrentUserSaveRunnable implements Runnable {
    public final User user;
    public final LogRegActivity activity;

    public CurrentUserSaveRunnable(User user, LogRegActivity activity) {
        this.user = user;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            String username = this.user.getUsername();
            SharedPreferences.Editor editor = PreferenceHolder.preferences.edit();
            editor.putString("CURRENT_USER_NAME", username);
            editor.apply();
            Thread.sleep(300L);
            this.activity.handler.sendEmptyMessage(1);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as InterruptedException unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
