/*
 * Click handler for one text-colour swatch in the landscape settings. It records the colour
 * resource id in PopupManager and recolours the preview TextView and, when the landscape frame
 * exists, its tcContentText view. It then persists the id; the portrait frame is left untouched.
 */
package app.floating.popup;

import app.storage.prefs.PreferenceStore;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jiawei.zalvalix.R;

import java.util.List;

/**
 * 横屏设置文字颜色的监听器
 */
public final class LandscapeTextColorListener implements View.OnClickListener {
    public final PopupManager popup;
    public final List colors;
    public final int index;
    public final TextView textView;
    public final Context context;

    public LandscapeTextColorListener(PopupManager popup, List colors, int index, TextView textView, Context context) {
        this.popup = popup;
        this.colors = colors;
        this.index = index;
        this.textView = textView;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        popup.textColor = (Integer) colors.get(index);
        // getColorStateList also accepts a plain colour resource, so an id from the list works
        // whether it names a colour or a selector.
        textView.setTextColor(context.getResources().getColorStateList(popup.textColor));
        if (popup.landscapeFrame != null) {
            TextView contentText = popup.landscapeFrame.findViewById(R.id.tcContentText);
            contentText.setTextColor(context.getResources().getColorStateList(popup.textColor));
        }
        // 把选择的文字颜色存储到 sp 中
        PreferenceStore.putInt("FLOATING_FRAME_SETTINGS_TEXT_COLOR", popup.textColor);
    }
}
