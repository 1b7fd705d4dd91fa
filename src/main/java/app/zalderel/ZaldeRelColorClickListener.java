package app.zalderel;

import android.view.View;

import app.storage.prefs.PreferenceStore;
import app.floating.popup.PopupDefaults;
import app.ui.binding.MainBinding;
import com.rentabex.zalvalix.ui.activity.text.ZaldeRelActivity;
import kotlin.jvm.internal.Ref;

import java.util.List;

/**
 * Applies one fixed entry of a color list to the landscape board and saves it, so the choice
 * survives restarts.
 */
public final class ZaldeRelColorClickListener implements View.OnClickListener {
    public ZaldeRelColorClickListener(Ref.IntRef bgColor, List dataList, int index, ZaldeRelActivity activity) {
        this.bgColor = bgColor;
        this.dataList = dataList;
        this.position = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Ref.IntRef bgColor = this.bgColor;
        List dataList = this.dataList;
        int index = this.position;
        ZaldeRelActivity activity = this.activity;
        int i = ZaldeRelActivity.DEFAULT_INT;
        // The list holds color resource ids. The shared holder keeps the id, not the resolved
        // color.
        bgColor.element = ((Number) dataList.get(index)).intValue();
        ((MainBinding) activity.binding).zaldeRelLandscapeView.setBgColor(activity.getResources().getColor(bgColor.element));
        Float defaultFloat = PopupDefaults.defaultTextSize;
        // The saved preference is the resource id, not the resolved color value.
        PreferenceStore.putInt("FLOATING_FRAME_SETTINGS_BACKGROUND_COLOR", bgColor.element);
    }

    public final Ref.IntRef bgColor;
    public final List dataList;
    public final int position;
    public final ZaldeRelActivity activity;
}
