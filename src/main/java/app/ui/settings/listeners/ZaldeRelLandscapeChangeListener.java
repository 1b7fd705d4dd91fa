package app.ui.settings.listeners;

import android.widget.CompoundButton;
import android.widget.LinearLayout;

import app.zalvalix.ui.ZalvalixUtils;
import app.ui.binding.CheckItemBinding;

import cn.bmob.v3.BmobUser;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.data.bmob.Settings;
import com.rentabex.zalvalix.data.bmob.User;
import com.rentabex.zalvalix.ui.activity.settings.ZaldeRelSettingsActivity;

/**
 * Stores the cue board landscape switch as 1 (on) or 0 (off) in the user's Settings object.
 */
public final class ZaldeRelLandscapeChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final ZaldeRelSettingsActivity activity;

    public ZaldeRelLandscapeChangeListener(ZaldeRelSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ZaldeRelSettingsActivity zaldeRelActivity = this.activity;
        int i = ZaldeRelSettingsActivity.REQUEST_CODE;
        // Skips changes not made by a press, so setChecked(true) from ZaldeRelQueryListener does
        // not write back.
        if (!compoundButton.isPressed()) {
            return;
        }
        // A user with linked settings updates the queried copy; otherwise a new Settings row is
        // saved and then linked.
        if (BmobUser.getCurrentUser(User.class).getSettings() != null) {
            Settings settings = zaldeRelActivity.settings;
            // Null when the query failed or has not returned, so nothing is written.
            if (settings == null) {
                LinearLayout linearLayout = ((CheckItemBinding) zaldeRelActivity.binding).root;
                ZalvalixUtils.showTopToast(zaldeRelActivity, zaldeRelActivity.getString(R.string.Setting_failed_cause_network), R.drawable.icon_toast_error);
                return;
            }
            settings.setBoardLandscape(z ? 1 : 0);
            settings.update(new ZaldeRelUpdateListener(zaldeRelActivity));
            return;
        }
        final Settings settings2 = new Settings();
        settings2.setBoardLandscape(z ? 1 : 0);
        settings2.save(new ZaldeRelSaveListener(zaldeRelActivity));
    }
}
