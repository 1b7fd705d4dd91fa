/*
 * Applies a picked text color resource to the label and to tcContentText inside the frame view
 * when present, storing the id in settings and under "textColor", the key TextColorListener also
 * writes.
 */
package app.zalvalix.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jiawei.zalvalix.R;

import app.storage.prefs.PreferenceStore;

public class TextColorSyncListener implements ItemPicker.ItemSelectListener {
    public final ZalvalixSettings settings;
    public final TextView label;
    public final Context context;

    public TextColorSyncListener(ZalvalixSettings settings, TextView label, Context context) {
        this.settings = settings;
        this.label = label;
        this.context = context;
    }

    @Override
    public void onItemSelected(View view, Object item, int position) {
        // item是Integer，会先转为Integer再自动拆箱为int
        int fontSize;
        // A null item falls back to the white color resource; a non-Integer item throws on the
        // cast.
        if (item == null) {
            fontSize = R.color.white;
        } else {
            fontSize = (int) item;
        }
        settings.textColor = fontSize;
        // 设置文字颜色显示
        label.setTextColor(context.getResources().getColorStateList(settings.textColor));
        // 更新tcContentText文字颜色
        LinearLayout frameView = settings.frameView;
        // Only the frame view is updated; the floating host is left as it was.
        if (null != frameView) {
            TextView tv = frameView.findViewById(R.id.tcContentText);
            tv.setTextColor(context.getResources().getColorStateList(settings.textColor));
        }
        PreferenceStore.putInt("textColor",settings.textColor);
    }
}
