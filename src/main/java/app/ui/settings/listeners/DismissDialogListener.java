/*
 * Dialog button handler that only closes the dialog, whichever button was pressed; a null dialog
 * is skipped.
 */
package app.ui.settings.listeners;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
