package app.zalderel;

import android.widget.LinearLayout;

import app.zalvalix.ui.ZalvalixUtils;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.text.LinesEditActivity;

import app.ui.binding.DialogBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Save callback for a new lines entry.
 */
public final class SaveLinesListener extends SaveListener<String> {
    public final LinesEditActivity linesActivity;

    public SaveLinesListener(LinesEditActivity activity) {
        this.linesActivity = activity;
    }

    @Override
    public void done(String p0, BmobException e) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Success shows a top toast and closes the editor. Any error is ignored, and the activity
        // stays open with its input.
        if (e == null) {
            LinesEditActivity activity = linesActivity;
            int i = LinesEditActivity.defaultValue;
            LinearLayout linearLayout = ((DialogBinding) activity.binding).root;
            ZalvalixUtils.showTopToast(activity, activity.getString(R.string.Save_success), R.drawable.icon_toast_success);
            linesActivity.finish();
        }
    }
}
