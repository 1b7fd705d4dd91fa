/*
 * ItemPicker over ConfigItem entries, each shown as a platform one-line list row holding the
 * item's name.
 */
package app.zalvalix.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 提词内容列表：显示每条文本的标题
 */
public class ContentAdapter extends ItemPicker<ConfigItem> {

    public ContentAdapter(List<ConfigItem> items, Context context) {
        super(items, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of simple_list_item_1 is a TextView, which the cast in bind relies on.
        View row = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    /**
     * Shows name, while ContentSelectListener displays value, so the list label and the shown text
     * may differ.
     */
    @Override
    protected void bind(View view, ConfigItem item) {
        ((TextView) view).setText(item.name);
    }
}
