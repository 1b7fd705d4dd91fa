/*
 * ItemPicker over colour resource ids; each row is a swatch view whose background bind sets from
 * the id.
 */
package app.zalvalix.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jiawei.zalvalix.R;

import java.util.List;

/**
 * 颜色列表：每个条目是一个颜色资源 id，显示为色块
 */
public class ColorAdapter extends ItemPicker<Integer> {

    public ColorAdapter(List<Integer> colors, Context context) {
        super(colors, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass wraps the swatch.
        View swatch = LayoutInflater.from(context).inflate(R.layout.item_color_blank, parent, false);
        return new RecyclerView.ViewHolder(swatch) {
        };
    }

    @Override
    protected void bind(View view, Integer color) {
        // Items must be resource ids: getColor resolves each one to its ARGB value, and a raw
        // colour int would fail the lookup.
        view.setBackgroundColor(context.getResources().getColor(color));
    }
}
