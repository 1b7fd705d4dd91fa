package app.zalderel;

import android.app.Activity;
import android.view.View;

import com.rentabex.zalvalix.ui.activity.text.ZaldeRelActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Finishes the cue-board activity on click.
 */
public final class CloseActivityClickListener implements View.OnClickListener {
    public final ZaldeRelActivity zaldeRelActivity;

    public CloseActivityClickListener(ZaldeRelActivity activity) {
        this.zaldeRelActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.zaldeRelActivity;
        int i = ZaldeRelActivity.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
