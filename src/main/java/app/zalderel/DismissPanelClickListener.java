package app.zalderel;

import android.view.View;

import com.rentabex.zalvalix.ui.activity.text.ZaldeRelActivity;

import app.ui.binding.MainBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the controls panel with GONE. CloseDialogClickListener does exactly the same.
 */
public final class DismissPanelClickListener implements View.OnClickListener {
    public final ZaldeRelActivity zaldeRelActivity;

    public DismissPanelClickListener(ZaldeRelActivity activity) {
        this.zaldeRelActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        ZaldeRelActivity activity = this.zaldeRelActivity;
        int i = ZaldeRelActivity.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((MainBinding) activity.binding).controls.panel.setVisibility(View.GONE);
    }
}
