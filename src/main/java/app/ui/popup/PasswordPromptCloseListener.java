/*
 * Click handler that closes its PasswordPromptWindow; the window attaches it to its close icon.
 */
package app.ui.popup;

import android.view.View;

/**
 * 点击关闭按钮时关闭密码提示弹窗
 * */
public final class PasswordPromptCloseListener implements View.OnClickListener {
    public final PasswordPromptWindow window;

    @Override
    public final void onClick(View view) {
        window.dismiss();
    }

    public PasswordPromptCloseListener(PasswordPromptWindow window) {
        this.window = window;
    }
}
