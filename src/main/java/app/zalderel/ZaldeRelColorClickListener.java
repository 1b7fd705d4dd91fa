/*
 * Click handler bound to one entry of a colour list. On click it stores that entry in the shared
 * IntRef, paints the landscape view with the resolved colour, and saves the entry under the
 * background colour preference.
 */
package app.zalderel;

import android.view.View;

import app.storage.prefs.PreferenceStore;
import com.rentabex.zalvalix.ui.activity.text.ZaldeRelActivity;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class ZaldeRelColorClickListener implements View.OnClickListener {
    public ZaldeRelColorClickListener(Ref.IntRef bgColor, List dataList, int position, ZaldeRelActivity activity) {
        this.bgColor = bgColor;
        this.dataList = dataList;
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Each dataList entry is a colour resource id held as a Number. position is fixed when the
        // handler is built.
        bgColor.element = ((Number) dataList.get(position)).intValue();
        activity.binding.zaldeRelLandscapeView.setBgColor(activity.getResources().getColor(bgColor.element));
        // The resource id is persisted, not the resolved colour value.
        PreferenceStore.putInt("FLOATING_FRAME_SETTINGS_BACKGROUND_COLOR", bgColor.element);
    }

    public final Ref.IntRef bgColor;
    public final List dataList;
    public final int position;
    public final ZaldeRelActivity activity;
}
