/*
 * Shows a FutureFunctionWindow popup labelled with the Video_recognition string when the view is
 * clicked, anchored to IndexFragment's binding root. The fragment's binding must already be set,
 * so a click only works after the fragment's view has been bound.
 */
package app.main;

import android.view.Gravity;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.jiawei.zalvalix.R;

import app.ui.binding.FabListBinding;
import app.ui.popup.FutureFunctionWindow;

import kotlin.jvm.internal.Intrinsics;

public final class VideoRecognitionClickListener implements View.OnClickListener {
    public final IndexFragment fragment;

    public VideoRecognitionClickListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = fragment.requireContext();
        String text = fragment.getString(R.string.Video_recognition);
        PopupWindow window = new FutureFunctionWindow(context, text);
        FabListBinding fabListBinding = fragment.binding;
        // A null binding means the view was never bound; the Kotlin helper throws at once, so the
        // throw null after it is never reached.
        if (null == fabListBinding) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The popup sits centred over the layout root.
        window.showAtLocation(fabListBinding.root, Gravity.CENTER, 0, 0);
    }
}
