/*
 * Abstract adapter that keeps a list and a context, lets subclasses draw each item through bind,
 * and attaches a click handler to each bound row that forwards the item and its position to the
 * optional listener.
 */
package app.zalvalix.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 可点选条目的列表适配器：点击条目时把条目交给 listener
 */
public abstract class ItemPicker<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<T> items;
    public final Context context;
    /**
     * May stay null, in which case clicks are ignored.
     */
    public ItemSelectListener listener;

    public interface ItemSelectListener {
        void onItemSelected(View view, Object item, int position);
    }

    protected ItemPicker(List<T> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        bind(holder.itemView, item);
        // Set again on every bind, so a recycled row reports the item it currently shows.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemSelected(view, item, position);
            }
        });
    }

    /** 显示一个条目 */
    protected abstract void bind(View view, T item);

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
