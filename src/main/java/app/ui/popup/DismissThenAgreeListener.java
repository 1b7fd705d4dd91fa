/*
 * Click handler that closes a WarnWindow and then reports agreement to its WarnWindowListener;
 * WarnWindow attaches it to its agree button.
 */
package app.ui.popup;

import android.view.View;

/**
 * 回调WarnWindowListener.onAgree()方法
 * */
public final class DismissThenAgreeListener implements View.OnClickListener {
    public final WarnWindow window;
    public final WarnWindow.WarnWindowListener listener;

    @Override
    public final void onClick(View view) {
        // Dismissing first means onAgree runs with the popup already closed.
        window.dismiss();
        listener.onAgree();
    }

    public DismissThenAgreeListener(WarnWindow window, WarnWindow.WarnWindowListener listener) {
        this.window = window;
        this.listener = listener;
    }
}
