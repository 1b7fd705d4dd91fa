/*
 * Click handler that closes a WarnWindow and then reports refusal to its WarnWindowListener;
 * WarnWindow attaches it to its disagree button.
 */
package app.ui.popup;

import android.view.View;

/**
 * 回调WarnWindowListener.onDisagree()方法
 * */
public final class DismissThenDisagreeListener implements View.OnClickListener {
    public final WarnWindow window;
    public final WarnWindow.WarnWindowListener listener;

    @Override
    public final void onClick(View view) {
        // The window is closed before onDisagree runs.
        window.dismiss();
        listener.onDisagree();
    }

    public DismissThenDisagreeListener(WarnWindow window, WarnWindow.WarnWindowListener listener) {
        this.window = window;
        this.listener = listener;
    }
}
