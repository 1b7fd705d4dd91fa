/*
 * Selection handler for the content list: marks the picked ConfigItem as the only enabled one in
 * FloatState.configItems, stores its value as FloatState.lastTitle and shows it in contentText.
 */
package app.zalvalix.ui;

import android.view.View;
import android.widget.TextView;

/**
 * 选择提词内容：悬浮窗改为显示所选文本
 */
public class ContentSelectListener implements ItemPicker.ItemSelectListener {
    public final ZalvalixSettings settings;
    public final TextView contentText;

    public ContentSelectListener(ZalvalixSettings settings, TextView contentText) {
        this.settings = settings;
        this.contentText = contentText;
    }

    @Override
    public void onItemSelected(View view, Object item, int position) {
        // The picked text is also the one a reopened window shows.
        for (ConfigItem configItem : FloatState.configItems) {
            // Compared by identity, so an item that is not in the list leaves every entry
            // disabled.
            configItem.enabled = configItem == item;
        }
        FloatState.lastTitle = ((ConfigItem) item).value;
        // Two leading newlines and the "(完)" marker are added around the text.
        contentText.setText("\n\n" + FloatState.lastTitle + "(完)");
    }
}
