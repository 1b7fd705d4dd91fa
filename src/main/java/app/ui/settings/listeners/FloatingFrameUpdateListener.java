package app.ui.settings.listeners;

import android.util.Log;
import android.widget.LinearLayout;

import app.zalvalix.ui.ZalvalixUtils;
import app.ui.binding.CheckItemAltBinding;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.settings.FloatingFrameSettingsActivity;

/**
 * Result of updating floating frame Settings that are already linked to the user.
 */
public final class FloatingFrameUpdateListener extends UpdateListener {

    public final FloatingFrameSettingsActivity activity;

    public FloatingFrameUpdateListener(FloatingFrameSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(BmobException e) {
        // Success shows a toast and keeps the screen open.
        if (e == null) {
            FloatingFrameSettingsActivity floatingFrameSettingsActivity = this.activity;
            int i = FloatingFrameSettingsActivity.REQUEST_CODE;
            LinearLayout linearLayout = ((CheckItemAltBinding) floatingFrameSettingsActivity.binding).root;
            String string = floatingFrameSettingsActivity.getString(R.string.Set_success);
            ZalvalixUtils.showTopToast(floatingFrameSettingsActivity, string, R.drawable.icon_toast_success);
            return;
        }
        // Failure is logged and shown; the switch is not reset.
        Log.e(this.activity.TAG, "更新settings失败，原因：" + e.getMessage());
        ZalvalixUtils.showTopToast(activity, activity.getString(R.string.Setting_failed_cause_network), R.drawable.icon_toast_error);
    }
}
