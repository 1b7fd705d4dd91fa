/*
 * Applies a picked background color: the selected item is a color resource id, stored in the
 * shared settings, resolved to a color for each view that exists and saved under "bgColor".
 */
package app.zalvalix.ui;

import android.content.Context;
import android.view.View;

import com.jiawei.zalvalix.R;

import app.storage.prefs.PreferenceStore;

public class BgColorListener implements ItemPicker.ItemSelectListener {
    public final ZalvalixSettings settings;
    public final Context context;

    public BgColorListener(ZalvalixSettings settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void onItemSelected(View view, Object item, int position) {
        int bgColor;
        if (item == null) {
            bgColor = R.color.black;
        } else {
            // The cast unboxes an Integer; any other item type throws ClassCastException.
            bgColor = (int) item;
        }

        settings.backgroundColor = bgColor;

        // 更新背景色
        if (settings.frameView != null) {
            settings.frameView.setBgColor(
                    context.getResources().getColor(settings.backgroundColor));
        }

        if (settings.floatingHost != null) {
            settings.floatingHost.setBgColor(
                    context.getResources().getColor(settings.backgroundColor));
        }
        // The resource id, not the resolved color value, is what gets persisted.
        PreferenceStore.putInt("bgColor",settings.backgroundColor);
    }
}
