// Stand-in for the XUI widget library (com.xuexiang.xui, not served here): which button of a
// MaterialDialog was pressed.
package com.xuexiang.xui.widget.dialog.materialdialog;

public enum DialogAction {
    POSITIVE, NEGATIVE
}
