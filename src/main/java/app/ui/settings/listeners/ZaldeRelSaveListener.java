/*
 * Handles the result of saving a new Settings object for ZaldeRelSettingsActivity: on success it
 * links the returned object id to the current user, and ZaldeRelUserUpdateListener reports that
 * update.
 */
package app.ui.settings.listeners;

import android.util.Log;

import app.zalvalix.ui.ZalvalixUtils;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.data.bmob.Settings;
import com.rentabex.zalvalix.data.bmob.User;
import com.rentabex.zalvalix.ui.activity.settings.ZaldeRelSettingsActivity;

public final class ZaldeRelSaveListener extends SaveListener<String> {

    public final ZaldeRelSettingsActivity activity;

    public ZaldeRelSaveListener(ZaldeRelSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(String s, BmobException e) {
        // On error nothing is linked, the switch stays as pressed and the failure is shown.
        if (e != null) {
            Log.e(activity.TAG, "保存settings失败，原因：" + e.getMessage());
            ZalvalixUtils.showTopToast(activity, activity.getString(R.string.Setting_failed_cause_network), R.drawable.icon_toast_error);
        } else if (s != null) {
            User currentUser = BmobUser.getCurrentUser(User.class);
            // Link the newly saved settings to the current user
            User user = new User();
            user.setObjectId(currentUser.getObjectId());
            Settings settings = new Settings();
            settings.setObjectId(s);
            user.setSettings(settings);
            user.update(new ZaldeRelUserUpdateListener(activity));
        } else {
            // A successful save with no object id leaves nothing to link, so it is only logged and
            // the user gets no toast.
            Log.e(activity.TAG, "获取到的settings的objectId为空");
        }
    }
}
