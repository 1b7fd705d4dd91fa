/*
 * Listener attached to the download popup once the download has finished. Its cancel path
 * dismisses the activity's update popup if one exists, and its confirm path does nothing.
 */
package app.ui.home.actions;

import android.widget.PopupWindow;

import com.rentabex.zalvalix.ui.activity.home.HomeActivity;
import app.ui.popup.DownloadWindow;

/**
 * ClassName: ApkDownloadPopupCallback
 *
 */
public final class ApkDownloadPopupCallback implements DownloadWindow.DownloadWindowListener {
    public final HomeActivity activity;

    public ApkDownloadPopupCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {
        PopupWindow updatePopup = activity.updatePopup;
        if (updatePopup != null) {
            updatePopup.dismiss();
        }
    }
}
