/*
 * Click handler that reports onCancel to a DownloadWindowListener without dismissing;
 * DownloadWindow attaches it to actionButton, so the prompt stays up after a cancel.
 */
package app.ui.popup;

import android.view.View;

/**
 * 回调DownloadWindowListener.onCancel()方法
 * */
public final class DownloadCancelListener implements View.OnClickListener {
    public final DownloadWindow.DownloadWindowListener listener;

    @Override
    public final void onClick(View view) {
        this.listener.onCancel();
    }

    public DownloadCancelListener(DownloadWindow.DownloadWindowListener listener) {
        this.listener = listener;
    }

}
