package app.zalderel;

import android.view.View;
import android.widget.TextView;

import com.rentabex.zalvalix.ui.activity.text.ZaldeRelActivity;

import java.util.List;

import app.floating.popup.PopupDefaults;

import com.storage.prefs.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;
import e.m.b.g_2;

/**
 * One instance per text-color swatch; colorIndex selects a color resource id from colorList.
 */
public final class TextColorClickListener implements View.OnClickListener {
    public final g_2 colorHolder;
    public final List colorList;
    public final int colorIndex;
    public final TextView contentText;
    public final ZaldeRelActivity zaldeRelActivity;

    public TextColorClickListener(g_2 colorHolder, List colorList, int colorIndex, TextView textView, ZaldeRelActivity zaldeRelActivity) {
        this.colorHolder = colorHolder;
        this.colorList = colorList;
        this.colorIndex = colorIndex;
        this.contentText = textView;
        this.zaldeRelActivity = zaldeRelActivity;
    }

    @Override
    public final void onClick(View v) {
        g_2 colorHolder = this.colorHolder;
        List colorList = this.colorList;
        int colorIndex = this.colorIndex;
        TextView contentText = this.contentText;
        ZaldeRelActivity zaldeRelActivity = this.zaldeRelActivity;
        int i = ZaldeRelActivity.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(colorHolder, "$textColor");
        Intrinsics.checkNotNullParameter(colorList, "$dataList");
        Intrinsics.checkNotNullParameter(contentText, "$tcContentText");
        Intrinsics.checkNotNullParameter(zaldeRelActivity, "this$0");
        colorHolder.a = ((Number) colorList.get(colorIndex)).intValue();
        // Loads the id as a color state list, so only the given TextView is recolored.
        contentText.setTextColor(zaldeRelActivity.getResources().getColorStateList(colorHolder.a));
        Float defaultValue = PopupDefaults.defaultValue;
        // Stores the resource id under the same key that FontColorClickListener writes, so the
        // last click from either wins.
        PreferenceStore.putInt("FLOATING_FRAME_SETTINGS_TEXT_COLOR", colorHolder.a);
    }
}
