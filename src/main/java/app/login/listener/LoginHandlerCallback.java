/*
 * Handler callback for the login screen: when message 1 arrives, as sent by
 * CurrentUserSaveRunnable, it opens the home screen and closes the login activity.
 */
package app.login.listener;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.rentabex.zalvalix.ui.activity.home.HomeActivity;
import com.rentabex.zalvalix.ui.activity.login.LogRegActivity;

public final class LoginHandlerCallback implements Handler.Callback {
    public final LogRegActivity activity;

    public LoginHandlerCallback(LogRegActivity logRegActivity) {
        this.activity = logRegActivity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Message 1 is sent once the logged-in user name has been stored.
        if (message.what == 1) {
            this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
            this.activity.finish();
        }
        // Every message is reported as handled, including codes other than 1, so no further
        // handling of it follows.
        return true;
    }
}
