/*
 * Click handler that closes its FutureFunctionWindow; the window attaches it to its close icon.
 */
package app.ui.popup;

import android.view.View;

/**
 * 点击关闭将未开放版块弹窗隐藏
 * */
public final class FutureFunctionCloseListener implements View.OnClickListener {
    public final FutureFunctionWindow window;

    @Override
    public final void onClick(View view) {
        window.dismiss();
    }

    public FutureFunctionCloseListener(FutureFunctionWindow window) {
        this.window = window;
    }

}
