package app.zalderel;

import android.view.View;

import com.rentabex.zalvalix.ui.activity.text.ZaldeRelActivity;

import app.ui.binding.MainBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the settings panel with GONE, so it also stops taking space in the layout.
 */
public final class HideTipClickListener implements View.OnClickListener {
    public final ZaldeRelActivity zaldeRelActivity;

    public HideTipClickListener(ZaldeRelActivity activity) {
        this.zaldeRelActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        ZaldeRelActivity activity = this.zaldeRelActivity;
        int i = ZaldeRelActivity.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((MainBinding) activity.binding).settingsPanel.header.setVisibility(View.GONE);
    }
}
