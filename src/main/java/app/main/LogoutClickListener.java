/*
 * Asks for confirmation before logging out: a click shows a WarnWindow with the Logout_prompt
 * text, centred over PersonFragment's binding root, and passes it a LogoutConfirmListener that
 * acts on the user's choice.
 */
package app.main;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.jiawei.zalvalix.R;

import app.ui.binding.PersonBinding;
import app.ui.popup.WarnWindow;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutClickListener implements View.OnClickListener {
    public final PersonFragment fragment;

    public LogoutClickListener(PersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The two null arguments go straight to WarnWindow; the listener built here is the only
        // thing that receives the user's answer.
        PopupWindow window = new WarnWindow(fragment.requireContext(), fragment.getString(R.string.Logout_prompt), null, null,
                new LogoutConfirmListener(fragment));
        PersonBinding personBinding = fragment.binding;
        if (null == personBinding) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        window.showAtLocation(personBinding.root, Gravity.CENTER, 0, 0);
    }
}
