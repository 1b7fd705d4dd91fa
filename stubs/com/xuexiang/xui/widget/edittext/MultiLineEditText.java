// Stand-in for the XUI widget library (com.xuexiang.xui, not served here): a multi-line text box
// around an EditText.
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * This stub shows no character counter, unlike XUI's box, which shows the count against a maximum.
 */
public class MultiLineEditText extends FrameLayout {
    private final EditText editText;

    public MultiLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setMinLines(4);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public EditText getEditText() {
        return editText;
    }

    public String getContentText() {
        return editText.getText().toString();
    }

    public MultiLineEditText setContentText(String content) {
        editText.setText(content);
        return this;
    }

    public MultiLineEditText setHintText(String hint) {
        editText.setHint(hint);
        return this;
    }
}
