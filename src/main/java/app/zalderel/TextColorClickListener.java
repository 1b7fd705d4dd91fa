/*
 * Click handler for one swatch in a text-colour list. It stores the colour resource id at its
 * index in the shared int holder and applies it to the given TextView as a colour state list. It
 * then saves that id under the text-colour preference key. FontColorClickListener writes the same
 * key, so whichever runs last wins.
 */
package app.zalderel;

import android.view.View;
import android.widget.TextView;

import com.rentabex.zalvalix.ui.activity.text.ZaldeRelActivity;

import java.util.List;


import app.storage.prefs.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TextColorClickListener implements View.OnClickListener {
    public final Ref.IntRef colorHolder;
    /**
     * Entries are read as Number and used as colour resource ids; colorIndex must be within the
     * list's size.
     */
    public final List colorList;
    public final int colorIndex;
    public final TextView contentText;
    public final ZaldeRelActivity zaldeRelActivity;

    public TextColorClickListener(Ref.IntRef colorHolder, List colorList, int colorIndex, TextView textView, ZaldeRelActivity zaldeRelActivity) {
        this.colorHolder = colorHolder;
        this.colorList = colorList;
        this.colorIndex = colorIndex;
        this.contentText = textView;
        this.zaldeRelActivity = zaldeRelActivity;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(colorHolder, "$textColor");
        Intrinsics.checkNotNullParameter(colorList, "$dataList");
        // A null captured value throws here, before the holder, the view or preferences change.
        Intrinsics.checkNotNullParameter(contentText, "$tcContentText");
        colorHolder.element = ((Number) colorList.get(colorIndex)).intValue();
        contentText.setTextColor(zaldeRelActivity.getResources().getColorStateList(colorHolder.element));
        // The resource id is saved, not the resolved colour, so a reader must resolve it again.
        PreferenceStore.putInt("FLOATING_FRAME_SETTINGS_TEXT_COLOR", colorHolder.element);
    }
}
