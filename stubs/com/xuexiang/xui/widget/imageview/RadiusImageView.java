// Stand-in for the XUI widget library (com.xuexiang.xui, not served here): an image view with
// rounded corners, here a plain Android image view.
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

public class RadiusImageView extends androidx.appcompat.widget.AppCompatImageView {
    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
