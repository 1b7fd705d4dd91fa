/*
 * Click handler for one swatch in a background-colour list. It takes the colour resource id at its
 * index, stores it in the shared int holder, and resolves it to apply as the frame view's
 * background colour. It then saves the raw resource id, not the resolved colour, to preferences.
 */
package app.zalderel;

import android.view.View;

import com.rentabex.zalvalix.ui.activity.text.ZaldeRelActivity;

import java.util.List;


import app.storage.prefs.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BgColorClickListener implements View.OnClickListener {
    public final Ref.IntRef colorHolder;
    public final List colorList;
    public final int colorIndex;
    public final ZaldeRelActivity zaldeRelActivity;

    public BgColorClickListener(Ref.IntRef colorHolder, List colorList, int colorIndex, ZaldeRelActivity zaldeRelActivity) {
        this.colorHolder = colorHolder;
        this.colorList = colorList;
        this.colorIndex = colorIndex;
        this.zaldeRelActivity = zaldeRelActivity;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(colorHolder, "$bgColor");
        Intrinsics.checkNotNullParameter(colorList, "$dataList");
        // The list entry is used as a resource id; a value that is not a colour resource makes
        // getColor throw.
        colorHolder.element = ((Number) colorList.get(colorIndex)).intValue();
        zaldeRelActivity.binding.zaldeRelView.setBgColor(zaldeRelActivity.getResources().getColor(colorHolder.element));
        // The resource id is stored, so a reader must resolve it again with getColor.
        PreferenceStore.putInt("FLOATING_FRAME_SETTINGS_BACKGROUND_COLOR", colorHolder.element);
    }
}
