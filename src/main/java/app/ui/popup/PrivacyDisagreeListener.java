/*
 * Disagree-button handler for PrivacyWindow: it dismisses the window, then calls onDisagree on the
 * window's listener field as it stands at click time.
 */
package app.ui.popup;

import android.view.View;

/**
 * 点击不同意回调PrivacyWindowListener
 * */
public final class PrivacyDisagreeListener implements View.OnClickListener {
    public final PrivacyWindow window;

    @Override
    public final void onClick(View view) {
        window.dismiss();
        window.listener.onDisagree();
    }

    public PrivacyDisagreeListener(PrivacyWindow window) {
        this.window = window;
    }
}
