/*
 * Holds one swatch's position in a shared colour list. On click it copies that entry into
 * PopupManager, so every other listener and frame sees the same background colour.
 */
package app.floating.popup;

import app.storage.prefs.PreferenceStore;
import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Selects the background colour, applies it to the portrait
 * and landscape frames, and persists the choice.
 */
public final class PortraitBackgroundColorListener implements View.OnClickListener {

    public final PopupManager popup;
    /**
     * Each element must be an Integer colour resource id, and index must lie within the list, or
     * onClick throws.
     */
    public final List colors;
    public final int index;
    public final Context context;

    public PortraitBackgroundColorListener(PopupManager popup,
                                           List colors,
                                           int index,
                                           Context context) {
        this.popup = popup;
        this.colors = colors;
        this.index = index;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        popup.backgroundColor = (Integer) colors.get(index);
        if (popup.portraitFrame != null) {
            popup.portraitFrame.setBgColor(context.getResources().getColor(popup.backgroundColor));
        }
        if (popup.landscapeFrame != null) {
            popup.landscapeFrame.setBgColor(context.getResources().getColor(popup.backgroundColor));
        }
        // Saves the resource id, not the resolved colour, under the same key the landscape
        // background listener uses, so both screens share one saved choice.
        PreferenceStore.putInt("FLOATING_FRAME_SETTINGS_BACKGROUND_COLOR", popup.backgroundColor);
    }
}
