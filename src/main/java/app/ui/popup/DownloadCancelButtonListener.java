/*
 * Click handler that reports onCancel to a DownloadWindowListener and dismisses nothing, so any
 * window stays showing unless the callback closes it.
 */
package app.ui.popup;

import android.view.View;

/**
 * 回调DownloadWindowListener.onCancel()方法
 * */
public final class DownloadCancelButtonListener implements View.OnClickListener {
    public final DownloadWindow.DownloadWindowListener listener;

    @Override
    public final void onClick(View view) {
        listener.onCancel();
    }

    public DownloadCancelButtonListener(DownloadWindow.DownloadWindowListener listener) {
        this.listener = listener;
    }
}
