/*
 * Click handler that closes an InputWindow and then reports cancellation to its
 * InputWindowListener; InputWindow attaches it to its cancel button.
 */
package app.ui.popup;

import android.view.View;

/**
 * 使用InputWindow的类中的disagreeButton的点击事件
 * */
public final class DismissThenCancelListener implements View.OnClickListener {
    public final InputWindow window;
    public final InputWindow.InputWindowListener listener;

    @Override
    public final void onClick(View view) {
        // The window is gone before onCancel runs, so the callback never sees it showing.
        window.dismiss();
        listener.onCancel();
    }

    public DismissThenCancelListener(InputWindow window, InputWindow.InputWindowListener listener) {
        this.window = window;
        this.listener = listener;
    }
}
