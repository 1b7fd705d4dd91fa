package app.zalderel;

import android.widget.LinearLayout;

import app.zalvalix.ui.ZalvalixUtils;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.text.LinesEditActivity;

import app.ui.binding.DialogBinding;

/**
 * Update callback for an existing lines entry.
 */
public final class SaveLinesUpdateListener extends UpdateListener {
    public final LinesEditActivity linesActivity;

    public SaveLinesUpdateListener(LinesEditActivity activity) {
        this.linesActivity = activity;
    }

    @Override
    public void done(BmobException e) {
        // Success shows a toast and finishes the activity. An error is shown, and the editor stays
        // open.
        if (e == null) {
            LinesEditActivity activity = linesActivity;
            int i = LinesEditActivity.defaultValue;
            LinearLayout linearLayout = ((DialogBinding) activity.binding).root;
            ZalvalixUtils.showTopToast(activity, activity.getString(R.string.Save_success), R.drawable.icon_toast_success);
            linesActivity.finish();
        } else {
            ZalvalixUtils.showTopToast(linesActivity, e.getMessage(), R.drawable.icon_toast_error);
        }
    }
}
