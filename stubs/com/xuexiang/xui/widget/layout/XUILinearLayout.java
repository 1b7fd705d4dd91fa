// Stand-in for the XUI widget library (com.xuexiang.xui, not served here): a linear layout with
// rounded corners and shadow, here a plain Android linear layout.
package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class XUILinearLayout extends LinearLayout {
    public XUILinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
