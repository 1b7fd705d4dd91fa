package app.zalderel;

import android.view.View;

import app.storage.prefs.PreferenceStore;
import app.zalvalix.core.config.Constant;
import app.ui.binding.MainBinding;
import com.rentabex.zalvalix.ui.activity.text.ZaldeRelActivity;
import e.m.b.g_2;

import java.util.List;

/**
 * Applies one fixed entry of a color list to the landscape board and saves it, so the choice
 * survives restarts.
 */
public final class ZaldeRelColorClickListener implements View.OnClickListener {
    public ZaldeRelColorClickListener(g_2 bgColor, List dataList, int index, ZaldeRelActivity activity) {
        this.bgColor = bgColor;
        this.dataList = dataList;
        this.position = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        g_2 bgColor = this.bgColor;
        List dataList = this.dataList;
        int index = this.position;
        ZaldeRelActivity activity = this.activity;
        int i = ZaldeRelActivity.DEFAULT_INT;
        // The list holds color resource ids. The shared holder keeps the id, not the resolved
        // color.
        bgColor.a = ((Number) dataList.get(index)).intValue();
        ((MainBinding) activity.binding).landscapeBoard.setBgColor(activity.getResources().getColor(bgColor.a));
        Float defaultFloat = Constant.DEFAULT_FLOAT;
        // The saved preference is the resource id, not the resolved color value.
        PreferenceStore.putInt("FLOATING_FRAME_SETTINGS_BACKGROUND_COLOR", bgColor.a);
    }

    public final g_2 bgColor;
    public final List dataList;
    public final int position;
    public final ZaldeRelActivity activity;
}
