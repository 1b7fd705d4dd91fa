/*
 * Click handler for one background-colour swatch. It stores the colour resource id at its index in
 * the shared PopupManager, repaints whichever frames exist, and saves the id under the
 * background-colour key.
 */
package app.floating.popup;

import app.storage.prefs.PreferenceStore;
import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * 选择背景颜色的监听器
 */
public final class LandscapeBackgroundColorListener implements View.OnClickListener {
    public final PopupManager popup;
    /**
     * Raw list whose elements must be Integer colour resource ids, or the cast in onClick fails.
     */
    public final List colors;
    public final int index;
    public final Context context;

    public LandscapeBackgroundColorListener(PopupManager popup, List colors, int index, Context context) {
        this.popup = popup;
        this.colors = colors;
        this.index = index;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // The stored value is a resource id, not an ARGB colour, so it is resolved through
        // getColor before it is applied.
        popup.backgroundColor = (Integer) colors.get(index);
        if (popup.portraitFrame != null) {
            popup.portraitFrame.setBgColor(context.getResources().getColor(popup.backgroundColor));
        }
        if (popup.landscapeFrame != null) {
            popup.landscapeFrame.setBgColor(context.getResources().getColor(popup.backgroundColor));
        }

        // 存储到 sp
        PreferenceStore.putInt("FLOATING_FRAME_SETTINGS_BACKGROUND_COLOR", popup.backgroundColor);
    }
}
