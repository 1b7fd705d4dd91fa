// Stand-in for the XUI widget library (com.xuexiang.xui, not served here): a dialog with a title,
// a text, an optional input box and positive and negative buttons, on Android's AlertDialog.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

public class MaterialDialog extends AlertDialog {
    private EditText inputEditText;

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    /** Told of the text in the input box when the positive button is pressed. */
    public interface InputCallback {
        /**
         * This stub gives onInput an empty default body, unlike XUI, where it is abstract and each
         * callback must implement it.
         */
        default void onInput(MaterialDialog dialog, CharSequence input) {
        }
    }

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        setTitle(builder.title);
        setMessage(builder.content);
        if (builder.inputCallback != null) {
            inputEditText = new EditText(builder.context);
            inputEditText.setInputType(builder.inputType);
            inputEditText.setHint(builder.inputHint);
            inputEditText.setText(builder.inputPrefill);
            setView(inputEditText);
        }
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        setButton(BUTTON_POSITIVE, builder.positiveText, (dialog, which) -> {
            if (inputEditText != null) {
                // With an empty box and empty input not allowed, the press returns without calling
                // any callback, but AlertDialog still closes the dialog; XUI's dialog instead
                // disables the positive button while the box is empty.
                if (!builder.inputAllowEmpty && inputEditText.getText().length() == 0) {
                    return;
                }
                builder.inputCallback.onInput(this, inputEditText.getText());
            }
            if (builder.onPositive != null) {
                builder.onPositive.onClick(this, DialogAction.POSITIVE);
            }
        });
        setButton(BUTTON_NEGATIVE, builder.negativeText, (dialog, which) -> {
            if (builder.onNegative != null) {
                builder.onNegative.onClick(this, DialogAction.NEGATIVE);
            }
        });
    }

    public EditText getInputEditText() {
        return inputEditText;
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private SingleButtonCallback onPositive;
        private SingleButtonCallback onNegative;
        private CharSequence inputHint;
        private CharSequence inputPrefill;
        private boolean inputAllowEmpty;
        private InputCallback inputCallback;
        private int inputType;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder negativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public Builder inputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput, InputCallback callback) {
            this.inputHint = hint;
            this.inputPrefill = prefill;
            this.inputAllowEmpty = allowEmptyInput;
            this.inputCallback = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
