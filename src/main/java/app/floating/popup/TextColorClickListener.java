/*
 * Click handler for one text-colour swatch on the portrait side. It reads the colour resource id
 * at its index, stores it in PopupManager, and recolours the preview TextView and, when that frame
 * exists, the portrait frame's tcContentText. It then persists the id under the key the landscape
 * text-colour listener also uses.
 */
package app.floating.popup;

import app.storage.prefs.PreferenceStore;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jiawei.zalvalix.R;

import java.util.List;

/**
 * TextColor 文字颜色
 */
public final class TextColorClickListener implements View.OnClickListener {
    public final PopupManager popup;
    /**
     * Each element must be an Integer colour resource id, and index must lie inside the list.
     */
    public final List colors;
    public final int index;
    public final TextView textView;
    public final Context context;

    public TextColorClickListener(PopupManager popup, List colors, int index, TextView textView, Context context) {
        this.popup = popup;
        this.colors = colors;
        this.index = index;
        this.textView = textView;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        popup.textColor = (Integer) colors.get(index);
        this.textView.setTextColor(this.context.getResources().getColorStateList(popup.textColor));

        if (popup.portraitFrame != null) {
            TextView text = popup.portraitFrame.findViewById(R.id.tcContentText);
            text.setTextColor(context.getResources().getColorStateList(popup.textColor));
        }

        // 存储到 sp
        PreferenceStore.putInt("FLOATING_FRAME_SETTINGS_TEXT_COLOR", popup.textColor);
    }
}
