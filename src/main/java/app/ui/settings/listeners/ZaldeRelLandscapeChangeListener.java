/*
 * Writes the board landscape switch of ZaldeRelSettingsActivity to the backend when pressed: with
 * a Settings object already linked to the current user, the copy loaded by ZaldeRelQueryListener
 * is changed and updated through ZaldeRelUpdateListener; otherwise a new Settings is saved and
 * ZaldeRelSaveListener links it.
 */
package app.ui.settings.listeners;

import android.widget.CompoundButton;

import app.zalvalix.ui.ZalvalixUtils;

import cn.bmob.v3.BmobUser;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.data.bmob.Settings;
import com.rentabex.zalvalix.data.bmob.User;
import com.rentabex.zalvalix.ui.activity.settings.ZaldeRelSettingsActivity;

public final class ZaldeRelLandscapeChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final ZaldeRelSettingsActivity activity;

    public ZaldeRelLandscapeChangeListener(ZaldeRelSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Skips changes not made by a press, so setChecked(true) from ZaldeRelQueryListener does
        // not write back.
        if (!buttonView.isPressed()) {
            return;
        }
        if (BmobUser.getCurrentUser(User.class).getSettings() != null) {
            Settings settings = activity.settings;
            // The user links a Settings object but the activity holds none, for example after a
            // failed query, so nothing is written.
            if (settings == null) {
                ZalvalixUtils.showTopToast(activity, activity.getString(R.string.Setting_failed_cause_network), R.drawable.icon_toast_error);
                return;
            }
            // Checked stores 1 and unchecked 0, matching the value ZaldeRelQueryListener tests.
            settings.setBoardLandscape(isChecked ? 1 : 0);
            settings.update(new ZaldeRelUpdateListener(activity));
            return;
        }
        final Settings newSettings = new Settings();
        newSettings.setBoardLandscape(isChecked ? 1 : 0);
        newSettings.save(new ZaldeRelSaveListener(activity));
    }
}
