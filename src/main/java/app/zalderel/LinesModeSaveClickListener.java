package app.zalderel;

import android.view.View;

import app.zalvalix.ui.ZalvalixUtils;

import cn.bmob.v3.BmobUser;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.data.bmob.Settings;
import com.rentabex.zalvalix.data.bmob.User;
import com.rentabex.zalvalix.ui.activity.text.LinesModeSettingActivity;

/**
 * Saves the chosen zalvalix mode to Bmob. It updates the user's settings record when one
 * exists and creates a new record otherwise.
 */
public final class LinesModeSaveClickListener implements View.OnClickListener {
    public LinesModeSaveClickListener(LinesModeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int mode = activity.pendingCount;
        // Zero means no mode has been selected yet
        if (mode != 0) {
            // If hasSettings is true but settings is null, a network-failure toast is shown and
            // nothing is sent.
            if (activity.hasSettings) {
                Settings settings = activity.settings;
                if (settings == null) {
                    ZalvalixUtils.showTopToast(activity, activity.getString(R.string.Setting_failed_cause_network), R.drawable.icon_toast_error);
                } else {
                    settings.setZalvalixMode(mode);
                    // The update targets the settings object id read from the current user, not an
                    // id held by this instance.
                    settings.update(BmobUser.getCurrentUser(User.class).getSettings().getObjectId(), new UpdateSettingsListener(activity));
                }
            } else {
                Settings settings = new Settings();
                settings.setZalvalixMode(mode);
                settings.save(new SaveSettingsListener(activity));
            }
        }

    }

    public final LinesModeSettingActivity activity;
}
