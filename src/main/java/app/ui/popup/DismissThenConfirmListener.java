/*
 * Click handler that closes a DownloadWindow and then reports confirmation to its
 * DownloadWindowListener; DownloadWindow attaches it to its confirm button.
 */
package app.ui.popup;

import android.view.View;

/**
 * 回调DownloadWindowListener.onConfirm()方法
 * */
public final class DismissThenConfirmListener implements View.OnClickListener {
    public final DownloadWindow window;
    public final DownloadWindow.DownloadWindowListener listener;

    @Override
    public final void onClick(View view) {
        // Dismiss comes first, so onConfirm runs with the prompt already closed.
        window.dismiss();
        listener.onConfirm();
    }

    public DismissThenConfirmListener(DownloadWindow window, DownloadWindow.DownloadWindowListener listener) {
        this.window = window;
        this.listener = listener;
    }
}
