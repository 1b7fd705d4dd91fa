package app.ui.settings.listeners;

import android.widget.CompoundButton;
import android.widget.LinearLayout;

import app.zalvalix.ui.ZalvalixUtils;
import app.ui.binding.CheckItemAltBinding;

import cn.bmob.v3.BmobUser;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.data.bmob.Settings;
import com.rentabex.zalvalix.data.bmob.User;
import com.rentabex.zalvalix.ui.activity.settings.FloatingFrameSettingsActivity;

/**
 * Stores the floating frame landscape switch as 1 (on) or 0 (off) in the user's Settings.
 */
public final class FloatingFrameLandscapeChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final FloatingFrameSettingsActivity activity;

    public FloatingFrameLandscapeChangeListener(FloatingFrameSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        FloatingFrameSettingsActivity floatingActivity = this.activity;
        int i = FloatingFrameSettingsActivity.REQUEST_CODE;
        // Ignores changes not made by a press, such as FloatingFrameQueryListener's
        // setChecked(true), so loading does not trigger a write.
        if (!compoundButton.isPressed()) {
            return;
        }
        User user = BmobUser.getCurrentUser(User.class);
        if (user.getSettings() != null) {
            Settings settings = floatingActivity.settings;
            // Stays null until FloatingFrameQueryListener gets a result, so an early or failed
            // query blocks the change.
            if (settings == null) {
                LinearLayout linearLayout = ((CheckItemAltBinding) floatingActivity.binding).root;
                ZalvalixUtils.showTopToast(floatingActivity, floatingActivity.getString(R.string.Setting_failed_cause_network), R.drawable.icon_toast_error);
                return;
            }
            // The current user now points at the queried Settings, so the update goes to that
            // object.
            user.setSettings(settings);
            user.getSettings().setFloatLandscape(z ? 1 : 0);
            user.getSettings().update(new FloatingFrameUpdateListener(floatingActivity));
            return;
        }
        final Settings settings2 = new Settings();
        settings2.setFloatLandscape(z ? 1 : 0);
        settings2.save(new FloatingFrameSaveListener(floatingActivity));
    }
}
