/*
 * Shows NoteItem titles and contents with two buttons per row, or a single placeholder row when
 * the list is empty. Whether the list is empty decides the row count, the view type and which
 * layout is inflated. Each bind attaches a ZalvalixFloatClickListener and a
 * ZalvalixNormalClickListener for the row's position. These route clicks to onItemUpdate and
 * onItemQuery on the TextItemListener.
 */
package app.lines.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jiawei.zalvalix.R;
import zalvalix.model.NoteItem;
import app.ui.callback.TextItemListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Caches the four views of item_text. All four ids must exist in that layout, because
     * onBindViewHolder uses each of them.
     */
    public static final class TextViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;

        public final TextView content;

        public final TextView normalButton;

        public final TextView floatButton;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.title = itemView.findViewById(R.id.tv_title);
            this.content = itemView.findViewById(R.id.tv_content);
            this.normalButton = itemView.findViewById(R.id.zalvalix_normal_btn);
            this.floatButton = itemView.findViewById(R.id.zalvalix_float_btn);
        }
    }

    /**
     * Holder for the placeholder row from item_text_empty. Binding leaves it untouched.
     */
    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    public final List<NoteItem> textBeans;
    public final Context context;
    /**
     * Only the difference between the two view types matters. onCreateViewHolder compares against
     * emptyViewType to pick the layout.
     */
    public final int emptyViewType;
    public final int itemViewType;
    /**
     * Receives the button clicks, which the click listener classes reach through adapter.listener.
     */
    public final TextItemListener listener;

    @Override
    public int getItemCount() {
        // An empty list still has one row, the empty-state one.
        return textBeans.isEmpty() ? 1 : textBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with no notes, the count is 1 and position 0 gets type 1, so item_text_empty is
        // inflated. With two notes, positions 0 and 1 both get type 2.
        return textBeans.isEmpty() ? emptyViewType : itemViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == emptyViewType) {
            View emptyView = LayoutInflater.from(context).inflate(R.layout.item_text_empty, parent, false);
            Intrinsics.checkNotNullExpressionValue(emptyView, "from(context).inflate(R.…ext_empty, parent, false)");
            return new EmptyViewHolder(emptyView);
        }
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_text, parent, false);
        Intrinsics.checkNotNullExpressionValue(
                itemView, "from(context).inflate(R.…item_text, parent, false)");
        return new TextViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The type check keeps the placeholder from reading textBeans.get(0) on an empty list.
        if ((holder instanceof TextViewHolder)) {
            TextViewHolder newHolder = (TextViewHolder) holder;
            newHolder.title.setText(textBeans.get(position).title);
            newHolder.content.setText(textBeans.get(position).content);
            // New listeners replace the old ones on every bind, so a recycled view always reports
            // the position it was last bound to.
            newHolder.floatButton.setOnClickListener(new ZalvalixFloatClickListener(this, position));
            newHolder.normalButton.setOnClickListener(new ZalvalixNormalClickListener(this, position));
        }
    }

    public TextListAdapter(@NonNull List<NoteItem> textBeanList, @NonNull Context context,
                           @NonNull TextItemListener zalvalixListener) {
        Intrinsics.checkNotNullParameter(textBeanList, "textBeanList");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(zalvalixListener, "zalvalixListener");
        this.textBeans = textBeanList;
        this.context = context;
        this.listener = zalvalixListener;
        this.emptyViewType = 1;
        this.itemViewType = 2;
    }
}
