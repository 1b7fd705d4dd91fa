/*
 * Handles the result of saving a Settings object for a LinesModeSettingActivity. On success with
 * an id, it points the current user's settings at the new object and passes the result to a
 * LinesSettingUpdateListener. Otherwise it logs why and shows a network-failure toast.
 */
package app.zalderel;

import android.util.Log;

import app.zalvalix.ui.ZalvalixUtils;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.data.bmob.Settings;
import com.rentabex.zalvalix.data.bmob.User;
import com.rentabex.zalvalix.ui.activity.text.LinesModeSettingActivity;

import java.util.Objects;


public final class SaveSettingsListener extends SaveListener<String> {
    public final LinesModeSettingActivity linesModeActivity;

    public SaveSettingsListener(LinesModeSettingActivity linesModeActivity) {
        this.linesModeActivity = linesModeActivity;
    }

    @Override
    public void done(String objectId, BmobException e) {
        String item;
        String message;
        if (e == null) {
            // The link is made only when the save succeeded and returned an id. Both failure paths
            // log and show the failure.
            if (objectId != null) {
                // Throws a NullPointerException when the activity reference is null, before any
                // user update is attempted.
                Objects.requireNonNull(linesModeActivity);
                // link the saved settings to the current user
                BmobObject currentUser = (User) BmobUser.getCurrentUser(User.class);
                // A new User gets only the current user's objectId, so the update is aimed at that
                // user's record.
                User user = new User();
                user.setObjectId(currentUser.getObjectId());
                Settings settings = new Settings();
                // A Settings carrying only the saved id acts as a reference to the object that was
                // just stored.
                settings.setObjectId(objectId);
                user.setSettings(settings);
                // The return skips the failure log and toast below; the follow-up result goes to
                // the new listener instead.
                user.update(new LinesSettingUpdateListener(linesModeActivity));
                return;
            }
            item = this.linesModeActivity.logTag;
            message = "获取到的settings的objectId为空";
        } else {
            item = this.linesModeActivity.logTag;
            message = "保存settings失败，原因：" + e.getMessage();
        }
        Log.e(item, message);
        // Both failure causes show the same network-failure message; only the log tells them
        // apart.
        ZalvalixUtils.showTopToast(linesModeActivity, linesModeActivity.getString(R.string.Setting_failed_cause_network), R.drawable.icon_toast_error);
    }
}
