/*
 * Full-screen popup for a feature that is not open yet, inflated from window_future_function. The
 * constructor checks each required view in turn, builds an IconRowBinding, and wires the close
 * icon to a FutureFunctionCloseListener and the urge text to an UrgeFunctionListener carrying
 * functionName. Both listeners reach back into this window: one dismisses it, the other reads
 * urgeText through getBinding.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.binding.IconRowBinding;

import com.jiawei.zalvalix.R;

/**
 * Popup for a feature not yet available; the close icon hides it and urgeText sends one urge
 * event per window.
 */
public final class FutureFunctionWindow extends PopupWindow {
    public IconRowBinding binding;

    /**
     * UrgeFunctionListener reads urgeText through this getter on each click.
     */
    public final IconRowBinding getBinding() {
        return binding;
    }

    public FutureFunctionWindow(final Context context, final String functionName) {
        // super(context) sets no size, so width and height are set to MATCH_PARENT after the
        // content view.
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.window_future_function, null, false);
        // missingId tracks the id being looked up so the exception names the missing view.
        int missingId = R.id.iv_close;
        ImageView ivClose = contentView.findViewById(missingId);
        if (ivClose != null) {
            missingId = R.id.tv_content;
            TextView tvContent = contentView.findViewById(missingId);
            if (tvContent != null) {
                missingId = R.id.tv_title;
                TextView tvTitle = contentView.findViewById(missingId);
                if (tvTitle != null) {
                    missingId = R.id.tv_urge;
                    TextView tvUrge = contentView.findViewById(missingId);
                    if (tvUrge != null) {
                        // The layout root must be a RelativeLayout or this cast throws
                        // ClassCastException.
                        RelativeLayout relativeLayout = (RelativeLayout) contentView;
                        IconRowBinding iconRowBinding = new IconRowBinding(relativeLayout, ivClose, tvContent, tvTitle, tvUrge);
                        setContentView(relativeLayout);
                        this.binding = iconRowBinding;
                        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                        // Not focusable and not closed by outside taps, so neither keys nor taps
                        // around it hide it; the close icon does.
                        setFocusable(false);
                        setBackgroundDrawable(new BitmapDrawable());
                        setOutsideTouchable(false);
                        getBinding().icon.setOnClickListener(new FutureFunctionCloseListener(this));
                        // UrgeFunctionListener later calls getBinding, which depends on binding
                        // having been set above.
                        getBinding().urgeText.setOnClickListener(new UrgeFunctionListener(context, this, functionName));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
    }

}
