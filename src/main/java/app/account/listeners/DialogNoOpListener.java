/*
 * Provides one shared, stateless instance of a material dialog input callback.
 */
package app.account.listeners;

import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public final class DialogNoOpListener implements MaterialDialog.InputCallback {
    public static final DialogNoOpListener INSTANCE = new DialogNoOpListener();
}
