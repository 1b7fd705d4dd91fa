/*
 * Reports the result of updating an existing Settings object after the floating-frame landscape
 * switch is pressed, as a toast on FloatingFrameSettingsActivity.
 */
package app.ui.settings.listeners;

import android.util.Log;

import app.zalvalix.ui.ZalvalixUtils;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.settings.FloatingFrameSettingsActivity;

public final class FloatingFrameUpdateListener extends UpdateListener {

    public final FloatingFrameSettingsActivity activity;

    public FloatingFrameUpdateListener(FloatingFrameSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(BmobException e) {
        // Success only shows a toast; the screen stays open so the switch can be pressed again.
        if (e == null) {
            String string = activity.getString(R.string.Set_success);
            ZalvalixUtils.showTopToast(activity, string, R.drawable.icon_toast_success);
            return;
        }
        // Failure is logged and shown; the switch is not reset.
        Log.e(this.activity.TAG, "更新settings失败，原因：" + e.getMessage());
        // The exception text goes only to the log; the user sees a fixed network message.
        ZalvalixUtils.showTopToast(activity, activity.getString(R.string.Setting_failed_cause_network), R.drawable.icon_toast_error);
    }
}
