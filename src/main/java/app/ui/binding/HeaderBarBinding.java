/*
 * Builds a binding for a header layout by finding a back icon and a title text inside a given
 * view, and fails at once if either is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jiawei.zalvalix.R;
import androidx.viewbinding.ViewBinding;

public final class HeaderBarBinding implements ViewBinding {
    public final ImageView backIcon;
    public final RelativeLayout header;
    public final TextView titleText;

    /**
     * rootLayout is not stored; header is what getRoot returns, and bind passes the same view for
     * both.
     */
    public HeaderBarBinding(RelativeLayout rootLayout, ImageView backIcon, RelativeLayout header, TextView titleText) {
        this.backIcon = backIcon;
        this.header = header;
        this.titleText = titleText;
    }

    public static HeaderBarBinding bind(View view) {
        int id = R.id.iv_back;
        ImageView backIcon = view.findViewById(id);
        if (backIcon != null) {
            // The cast runs only after the back icon is found; a view that is not a RelativeLayout
            // throws ClassCastException here.
            RelativeLayout rootLayout = (RelativeLayout) view;
            id = R.id.tv_title;
            TextView titleText = view.findViewById(id);
            if (titleText != null) {
                return new HeaderBarBinding(rootLayout, backIcon, rootLayout, titleText);
            }
        }
        // id still holds the lookup that failed. For example, if iv_back is found but tv_title is
        // not, the message names tv_title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return header;
    }
}
