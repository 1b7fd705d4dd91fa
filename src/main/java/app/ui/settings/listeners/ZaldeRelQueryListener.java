/*
 * Applies the loaded Settings to ZaldeRelSettingsActivity, ticking the switch when the stored
 * board landscape value is 1 and keeping the result for later updates.
 */
package app.ui.settings.listeners;

import android.util.Log;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import com.rentabex.zalvalix.data.bmob.Settings;
import com.rentabex.zalvalix.ui.activity.settings.ZaldeRelSettingsActivity;


public final class ZaldeRelQueryListener extends QueryListener<Settings> {

    public final ZaldeRelSettingsActivity activity;

    public ZaldeRelQueryListener(ZaldeRelSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(Settings settings, BmobException e) {
        // Stored even when null or on error, which makes ZaldeRelLandscapeChangeListener refuse
        // changes and show the network toast.
        activity.settings = settings;
        if (e == null) {
            // Any value other than 1, or a null result, leaves the switch as it is rather than
            // unticking it.
            if (settings != null && settings.getBoardLandscape() == 1) {
                activity.binding.checkBox.setChecked(true);
            }
        } else {
            Log.e(activity.TAG, "查询Settings失败,原因:" + e.getMessage());
        }
    }
}
