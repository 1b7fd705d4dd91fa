/*
 * Confirm-button handler for InputWindow: it reads the current text and either turns the title
 * into a red empty-input prompt or closes the window and passes the text to onConfirm. The text
 * goes through unchanged, so input of spaces alone counts as non-empty and is confirmed.
 */
package app.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jiawei.zalvalix.R;

/**
 * 确认时需要判断输入不为空
 * */
public final class InputConfirmListener implements View.OnClickListener {
    public final InputWindow window;
    public final Context context;
    public final InputWindow.InputWindowListener listener;

    @Override
    public final void onClick(View view) {
        // Reads through window.binding, so it needs a fully constructed InputWindow.
        String text = window.binding.input.getText().toString();
        // On empty input the window stays open and titleText becomes a red prompt until the next
        // non-empty edit resets it.
        if (TextUtils.isEmpty(text)) {
            window.binding.titleText.setText(context.getResources().getString(R.string.Input_cannot_empty_prompt));
            window.binding.titleText.setTextColor(context.getResources().getColor(R.color.color_red));
        } else {
            window.dismiss();
            listener.onConfirm(text);
        }
    }

    public InputConfirmListener(InputWindow window, Context context, InputWindow.InputWindowListener listener) {
        this.window = window;
        this.context = context;
        this.listener = listener;
    }

}
