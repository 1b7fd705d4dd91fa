/*
 * Shows a list of drawable resource ids as icons and borders the row whose position equals
 * selectedIndex. onCreateViewHolder wraps item_avatar in a SwitchItemBinding, and onBindViewHolder
 * sets the icon, the border and an AvatarClickListener for that position. That listener updates
 * selectedIndex, and the full rebind that follows moves the border to the new row.
 */
package app.lines.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SwitchItemBinding;
import app.ui.callback.LineSelectListener;

import com.jiawei.zalvalix.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final class AvatarViewHolder extends RecyclerView.ViewHolder {

        public final SwitchItemBinding binding;

        public AvatarViewHolder(@NonNull SwitchItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Drawable resource ids, one per row. After this list is replaced, rows only redraw once a
     * RecyclerView notify method is called.
     */
    public List<Integer> avatars;

    /**
     * Position of the bordered row. A value outside 0 to size-1, such as -1, matches no position,
     * so no row gets the border.
     */
    public int selectedIndex;

    public final LineSelectListener listener;

    @Override
    public int getItemCount() {
        return this.avatars.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if ((holder instanceof AvatarViewHolder)) {
            int avatar = ((Number) this.avatars.get(position)).intValue();
            AvatarViewHolder newHolder = (AvatarViewHolder) holder;
            newHolder.binding.icon.setImageResource(avatar);
            if (position == this.selectedIndex) {
                newHolder.binding.container.setBackgroundResource(R.drawable.solid_transparent_stroke_main_purple_width_1);
            } else {
                // Views are recycled, so the background must be cleared here. Otherwise a view
                // bordered at the old selected position would keep its border when rebound to
                // another row.
                newHolder.binding.container.setBackground((Drawable) null);
            }
            // A fresh listener on every bind keeps the captured position in step with the row that
            // the recycled view now shows.
            newHolder.binding.container.setOnClickListener(new AvatarClickListener(position, this));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_avatar, parent, false);
        int id = R.id.iv_avatar;
        ImageView icon = itemView.findViewById(id);

        // Fails early with the resource name when the layout lacks iv_avatar. The root view is
        // cast to RelativeLayout and serves as both the binding root and the container.
        if (icon == null) {
            String id2res = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(id2res));
        } else {
            SwitchItemBinding binding = new SwitchItemBinding((RelativeLayout) itemView, icon, (RelativeLayout) itemView);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…nt.context),parent,false)");
            return new AvatarViewHolder(binding);
        }
    }

    public AvatarAdapter(@NonNull List<Integer> avatarList, int selectedIndex, @NonNull Context context, @NonNull LineSelectListener avatarAdapterListener) {
        Intrinsics.checkNotNullParameter(avatarList, "avatarList");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(avatarAdapterListener, "avatarAdapterListener");
        this.avatars = avatarList;
        this.selectedIndex = selectedIndex;
        this.listener = avatarAdapterListener;
    }
}
