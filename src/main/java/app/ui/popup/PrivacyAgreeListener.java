/*
 * Agree-button handler for PrivacyWindow: it dismisses the window, then calls onAgree on the
 * window's listener field as it stands at click time.
 */
package app.ui.popup;

import android.view.View;

/**
 * 点击同意时关闭弹窗并回调PrivacyWindowListener
 * */
public final class PrivacyAgreeListener implements View.OnClickListener {
    public final PrivacyWindow window;

    @Override
    public final void onClick(View view) {
        window.dismiss();
        window.listener.onAgree();
    }

    public PrivacyAgreeListener(PrivacyWindow window) {
        this.window = window;
    }
}
