/*
 * Button callback that closes whichever material dialog it is attached to. The class holds no
 * state, so the single shared instance is reused, as on the logout dialog's negative button.
 */
package app.account.listeners;

import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements MaterialDialog.SingleButtonCallback {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        // These Kotlin-style checks throw a NullPointerException if the dialog library passes
        // null.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(which, "which");
        dialog.dismiss();
    }
}
