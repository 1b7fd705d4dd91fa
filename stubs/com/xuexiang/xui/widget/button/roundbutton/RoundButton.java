// Stand-in for the XUI widget library (com.xuexiang.xui, not served here): a button with rounded
// corners, here a plain Android button.
package com.xuexiang.xui.widget.button.roundbutton;

import android.content.Context;
import android.util.AttributeSet;

public class RoundButton extends androidx.appcompat.widget.AppCompatButton {
    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
