/*
 * Handles the result of updating existing lines from a LinesEditActivity. Success shows a "Save
 * success" top toast, and an error shows the exception message in an error toast.
 */
package app.zalderel;


import app.zalvalix.ui.ZalvalixUtils;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.text.LinesEditActivity;


public final class SaveLinesUpdateListener extends UpdateListener {
    public final LinesEditActivity linesActivity;

    public SaveLinesUpdateListener(LinesEditActivity linesActivity) {
        this.linesActivity = linesActivity;
    }

    @Override
    public void done(BmobException e) {
        // Success shows a toast and finishes the activity. An error is shown, and the editor stays
        // open.
        if (e == null) {
            ZalvalixUtils.showTopToast(linesActivity, linesActivity.getString(R.string.Save_success), R.drawable.icon_toast_success);
            linesActivity.finish();
        } else {
            ZalvalixUtils.showTopToast(linesActivity, e.getMessage(), R.drawable.icon_toast_error);
        }
    }
}
