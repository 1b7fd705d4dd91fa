/*
 * Applies the loaded Settings to FloatingFrameSettingsActivity: a stored landscape value of 1
 * ticks the switch, and the object is kept on the activity for later updates.
 */
package app.ui.settings.listeners;

import android.util.Log;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import com.rentabex.zalvalix.data.bmob.Settings;
import com.rentabex.zalvalix.ui.activity.settings.FloatingFrameSettingsActivity;


public final class FloatingFrameQueryListener extends QueryListener<Settings> {

    public final FloatingFrameSettingsActivity activity;

    public FloatingFrameQueryListener(FloatingFrameSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(Settings settings, BmobException e) {
        if (e == null) {
            if (settings != null) {
                // Values other than 1 leave the switch untouched; a null result or an error leaves
                // activity.settings as it was.
                if (settings.getFloatLandscape() == 1) {
                    activity.binding.checkBox.setChecked(true);
                }
                activity.settings = settings;
            }
        } else {
            Log.e(activity.TAG, "查询Settings失败,原因:" + e.getMessage());
        }
    }
}
