/*
 * Full-screen text-entry popup from window_base_edittext with confirm and cancel buttons. The
 * constructor binds the views, preloads defaultText with the cursor at its end, and attaches
 * InputConfirmListener to the confirm button, DismissThenCancelListener to the cancel button, and
 * a TextWatcher that trims over-long input. The title view is shared state: InputConfirmListener
 * turns it into a red prompt and the watcher puts back the Username label on the next non-empty
 * edit.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.binding.InputRowBinding;

import com.jiawei.zalvalix.R;

/**
 * 输入文字的弹窗
 */
public class InputWindow extends PopupWindow {
    public InputRowBinding binding;

    /**
     * defaultText must not be null, since its length places the cursor after the preloaded text.
     */
    public InputWindow(Context context, String defaultText, final InputWindowListener listener) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.window_base_edittext, null, false);
        int id = R.id.agree_btn;
        TextView agreeBtn = view.findViewById(id);
        if (agreeBtn != null) {
            id = R.id.do_not_agree_btn;
            TextView doNotAgreeBtn = view.findViewById(id);
            if (doNotAgreeBtn != null) {
                id = R.id.et_username;
                EditText editText = view.findViewById(id);
                if (editText != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = view.findViewById(id);
                    if (tvTitle != null) {
                        this.binding = new InputRowBinding((RelativeLayout) view, agreeBtn, doNotAgreeBtn, editText, tvTitle);
                        this.binding.input.setText(defaultText);
                        this.binding.input.requestFocus();                          // 请求焦点
                        this.binding.input.setSelection(defaultText.length());      // 输入光标定位在文字最后
                        setContentView(this.binding.root);
                        // Focusable so the EditText can receive keyboard input; outside taps still
                        // do not close the popup.
                        setFocusable(true);
                        setBackgroundDrawable(new BitmapDrawable());
                        setOutsideTouchable(false);
                        // Both listeners receive the same InputWindowListener.
                        this.binding.agreeButton.setOnClickListener(new InputConfirmListener(this, context, listener));
                        // 限制中文字长度为15，英文字长度为20
                        this.binding.input.addTextChangedListener(new TextWatcher() {
                            /**
                             * 这个方法是在要改变editText之前
                             */
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                            /**
                             * 内容改变时要改的事件，这里为改动editText中的text时
                             */
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Reads the whole field rather than the changed part, then counts
                                // characters in the ideograph range U+4E00 to U+9FFF.
                                String inputstr = InputWindow.this.binding.input.getText().toString();
                                if (!TextUtils.isEmpty(inputstr)) {
                                    int inputNum = 0;
                                    for (int i = 0; i < inputstr.length(); i++) {
                                        char aChar = inputstr.charAt(i);
                                        if ('\u4e00' <= aChar && aChar <= '\u9fff') {
                                            // 如果是中文
                                            inputNum++;
                                        }
                                    }
                                    int inputLength = inputstr.length();
                                    // Any single ideograph switches the limit for the whole string
                                    // from 20 to 15 characters, and every character counts as one.
                                    // Example: 25 Latin letters are cut to the first 20; 18
                                    // characters with one ideograph among them are cut to the
                                    // first 15.
                                    if (inputNum == 0 ) {
                                        if (inputLength > 20) {
                                            // setText inside the watcher fires onTextChanged
                                            // again; the cut text is never over whichever limit
                                            // then applies, so that nested pass cuts nothing
                                            // further.
                                            InputWindow.this.binding.input.setText(inputstr.substring(0, 20));
                                            // Puts the cursor after the kept text.
                                            InputWindow.this.binding.input.setSelection(20);
                                        }
                                    } else {
                                        if (inputLength > 15) {
                                            InputWindow.this.binding.input.setText(inputstr.substring(0, 15));
                                            InputWindow.this.binding.input.setSelection(15);
                                        }
                                    }
                                    // Runs on every non-empty change, clearing the red prompt set
                                    // by InputConfirmListener; emptying the field leaves the title
                                    // as it was.
                                    InputWindow.this.binding.titleText.setText(context.getResources().getText(R.string.Username));
                                    InputWindow.this.binding.titleText.setTextColor(context.getResources().getColor(R.color.light_black));
                                }
                            }

                            /**
                             * 内容改变后要改的事件
                             */
                            @Override
                            public void afterTextChanged(Editable s) {}
                        });
                        // The cancel button dismisses first and then calls onCancel.
                        this.binding.disagreeButton.setOnClickListener(new DismissThenCancelListener(this, listener));
                        return;
                    }
                }
            }
        }
        // id names the first view whose lookup failed.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * onConfirm receives non-empty text and onCancel follows a dismiss; both come after the window
     * has closed.
     */
    public interface InputWindowListener {
        void onConfirm(String input);
        void onCancel();
    }
}
