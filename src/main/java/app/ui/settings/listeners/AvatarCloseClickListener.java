/*
 * Finishes AvatarSettingActivity when the attached view is clicked; nothing is saved on this path.
 */
package app.ui.settings.listeners;

import android.view.View;

import com.rentabex.zalvalix.ui.activity.settings.AvatarSettingActivity;

public final class AvatarCloseClickListener implements View.OnClickListener {

    public final AvatarSettingActivity activity;

    public AvatarCloseClickListener(AvatarSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
