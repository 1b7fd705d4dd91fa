// Stand-in for the XUI widget library (com.xuexiang.xui, not served here): its theme set-up.
package com.xuexiang.xui;

import android.app.Activity;

public final class XUI {
    private XUI() {
    }

    /** Applies the app's theme, under which the stand-in XUI widgets (plain Android views) inflate. */
    public static void initTheme(Activity activity) {
        activity.setTheme(activity.getApplicationInfo().theme);
    }
}
