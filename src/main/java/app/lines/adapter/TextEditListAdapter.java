/*
 * Lists NoteItem titles and contents, or a single placeholder row when the list is empty.
 * getItemCount and getItemViewType both depend on whether the list is empty. onCreateViewHolder
 * uses the view type to choose between item_text_empty and item_text_edit, and onBindViewHolder
 * fills only real rows. No click handlers are attached to rows here.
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

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TextEditListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the title and content views of item_text_edit. Both ids must exist in that layout,
     * because onBindViewHolder calls setText on each of them.
     */
    public static final class TextEditViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;

        public final TextView content;

        public TextEditViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.title = itemView.findViewById(R.id.tv_title);
            this.content = itemView.findViewById(R.id.tv_content);
            TextView normalButton = itemView.findViewById(R.id.zalvalix_normal_btn);
            TextView floatButton = itemView.findViewById(R.id.zalvalix_float_btn);
        }
    }
    /**
     * Holder for the placeholder row. It has no views to fill, so binding leaves it as inflated.
     */
    public static final class EmptyEditViewHolder extends RecyclerView.ViewHolder {
        public EmptyEditViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    public final List<NoteItem> textBeans;
    public final Context context;
    /**
     * The two view types only need to differ. With the values 1 and 2, onCreateViewHolder can tell
     * the placeholder apart from a note row.
     */
    public final int emptyViewType;
    public final int itemViewType;

    @Override
    public int getItemCount() {
        // An empty list still has one row, the empty-state one.
        return textBeans.isEmpty() ? 1 : textBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type. An empty list yields emptyViewType for its single
        // row; otherwise every row gets itemViewType.
        return textBeans.isEmpty() ? emptyViewType : itemViewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == emptyViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_text_empty, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.…ext_empty, parent, false)");
            return new EmptyEditViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_edit, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.…text_edit, parent, false)");
        return new TextEditViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The type check skips the placeholder, so textBeans.get(0) is never called on an empty
        // list. With three notes, positions 0 to 2 read notes 0 to 2.
        if ((holder instanceof TextEditViewHolder)) {
            TextEditViewHolder newHolder = (TextEditViewHolder) holder;
            newHolder.title.setText(textBeans.get(position).title);
            newHolder.content.setText(textBeans.get(position).content);
        }
    }

    public TextEditListAdapter(@NonNull List<NoteItem> textBeanList, @NonNull Context context) {
        Intrinsics.checkNotNullParameter(textBeanList, "textBeanList");
        Intrinsics.checkNotNullParameter(context, "context");
        this.textBeans = textBeanList;
        this.context = context;
        this.emptyViewType = 1;
        this.itemViewType = 2;
    }
}
