package app.zalderel;


import app.zalvalix.ui.ZalvalixUtils;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.text.LinesEditActivity;


import kotlin.jvm.internal.Intrinsics;

/**
 * Save callback for a new lines entry.
 */
public final class SaveLinesListener extends SaveListener<String> {
    public final LinesEditActivity linesActivity;

    public SaveLinesListener(LinesEditActivity linesActivity) {
        this.linesActivity = linesActivity;
    }

    @Override
    public void done(String objectId, BmobException e) {
        // Success shows a top toast and closes the editor. An error (which comes with a null id) is
        // shown, and the activity stays open with its input.
        if (e == null) {
            Intrinsics.checkNotNullParameter(objectId, "objectId");
            ZalvalixUtils.showTopToast(linesActivity, linesActivity.getString(R.string.Save_success), R.drawable.icon_toast_success);
            linesActivity.finish();
        } else {
            ZalvalixUtils.showTopToast(linesActivity, e.getMessage(), R.drawable.icon_toast_error);
        }
    }
}
