/*
 * Dialog whose content is a bare ProgressBar built in code; create is a static shorthand for the
 * constructor.
 */
package app.view.core.dialog.loading;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * 加载中对话框：转圈，不可取消，由调用方在操作结束后关闭
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        // This also blocks the Back key, so a dialog the caller never dismisses stays on screen.
        setCancelable(false);
    }

    public static LoadingDialog create(Context context) {
        return new LoadingDialog(context);
    }
}
