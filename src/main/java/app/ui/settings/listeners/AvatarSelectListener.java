/*
 * Saves the picked list line as the user's avatar type, and AvatarUpdateListener reports the
 * result.
 */
package app.ui.settings.listeners;

import com.rentabex.zalvalix.data.bmob.User;
import com.rentabex.zalvalix.ui.activity.settings.AvatarSettingActivity;

import app.ui.callback.LineSelectListener;

public final class AvatarSelectListener implements LineSelectListener {

    public final User user;
    public final AvatarSettingActivity activity;

    public AvatarSelectListener(User user, AvatarSettingActivity activity) {
        this.user = user;
        this.activity = activity;
    }

    @Override
    public void onLineSelected(int selectedLine) {
        this.user.setAvatarType(selectedLine + 1);
        this.user.update(new AvatarUpdateListener(this.activity));
    }
}
