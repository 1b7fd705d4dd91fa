/*
 * Writes the floating-frame landscape switch to the backend when the user presses it: with a
 * Settings object already linked to the user, the activity's loaded copy is changed and updated;
 * otherwise a new Settings is saved and FloatingFrameSaveListener links it.
 */
package app.ui.settings.listeners;

import android.widget.CompoundButton;

import app.zalvalix.ui.ZalvalixUtils;

import cn.bmob.v3.BmobUser;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.data.bmob.Settings;
import com.rentabex.zalvalix.data.bmob.User;
import com.rentabex.zalvalix.ui.activity.settings.FloatingFrameSettingsActivity;

public final class FloatingFrameLandscapeChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final FloatingFrameSettingsActivity activity;

    public FloatingFrameLandscapeChangeListener(FloatingFrameSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only presses are acted on, so setChecked from FloatingFrameQueryListener does not
        // trigger a write.
        if (!buttonView.isPressed()) {
            return;
        }
        User user = BmobUser.getCurrentUser(User.class);
        if (user.getSettings() != null) {
            Settings settings = activity.settings;
            // The user links a Settings object the activity never loaded, for example after a
            // failed query, so the change is refused.
            if (settings == null) {
                ZalvalixUtils.showTopToast(activity, activity.getString(R.string.Setting_failed_cause_network), R.drawable.icon_toast_error);
                return;
            }
            user.setSettings(settings);
            user.getSettings().setFloatLandscape(isChecked ? 1 : 0);
            user.getSettings().update(new FloatingFrameUpdateListener(activity));
            return;
        }
        final Settings newSettings = new Settings();
        newSettings.setFloatLandscape(isChecked ? 1 : 0);
        newSettings.save(new FloatingFrameSaveListener(activity));
    }
}
