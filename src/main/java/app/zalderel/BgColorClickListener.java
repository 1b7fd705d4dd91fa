package app.zalderel;

import android.view.View;

import com.rentabex.zalvalix.ui.activity.text.ZaldeRelActivity;

import java.util.List;

import app.ui.binding.MainBinding;
import app.floating.popup.PopupDefaults;

import com.storage.prefs.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;
import e.m.b.g_2;

/**
 * One instance per background swatch; the swatch's position in colorList is fixed at construction.
 */
public final class BgColorClickListener implements View.OnClickListener {
    public final g_2 colorHolder;
    public final List colorList;
    public final int colorIndex;
    public final ZaldeRelActivity zaldeRelActivity;

    public BgColorClickListener(g_2 colorHolder, List colorList, int colorIndex, ZaldeRelActivity zaldeRelActivity) {
        this.colorHolder = colorHolder;
        this.colorList = colorList;
        this.colorIndex = colorIndex;
        this.zaldeRelActivity = zaldeRelActivity;
    }

    @Override
    public final void onClick(View v) {
        g_2 colorHolder = this.colorHolder;
        List colorList = this.colorList;
        int colorIndex = this.colorIndex;
        ZaldeRelActivity zaldeRelActivity = this.zaldeRelActivity;
        int i = ZaldeRelActivity.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(colorHolder, "$bgColor");
        Intrinsics.checkNotNullParameter(colorList, "$dataList");
        Intrinsics.checkNotNullParameter(zaldeRelActivity, "this$0");
        // colorList holds color resource ids, and colorList.get throws if colorIndex is out of
        // range.
        colorHolder.a = ((Number) colorList.get(colorIndex)).intValue();
        ((MainBinding) zaldeRelActivity.binding).zaldeRel.setBgColor(zaldeRelActivity.getResources().getColor(colorHolder.a));
        Float defaultValue = PopupDefaults.defaultValue;
        // Stores the resource id, not the resolved color value. A reader must resolve it through
        // resources again.
        PreferenceStore.putInt("FLOATING_FRAME_SETTINGS_BACKGROUND_COLOR", colorHolder.a);
    }
}
