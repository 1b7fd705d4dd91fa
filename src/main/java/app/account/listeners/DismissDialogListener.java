package app.account.listeners;

import c.n.a.e.e.a.b_2;
import c.n.a.e.e.a.h_2;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements h_2.d_2 {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void a(h_2 dialog, b_2 which) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(which, "which");
        dialog.dismiss();
    }
}
