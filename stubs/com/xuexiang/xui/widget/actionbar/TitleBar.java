// Stand-in for the XUI widget library (com.xuexiang.xui, not served here): a title bar with a
// left (back) button and a title, split into title and subtitle at a newline or a tab.
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends LinearLayout {
    private final TextView leftText;
    private final LinearLayout centerLayout;
    private final TextView centerText;
    private final TextView subTitleText;

    /**
     * XML attributes go only to LinearLayout here; XUI's own title bar attributes, such as the
     * title text, are not read, unlike in XUI.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftText = new TextView(context);
        leftText.setText("返回");
        leftText.setPadding(24, 0, 24, 0);
        addView(leftText);
        centerLayout = new LinearLayout(context);
        centerLayout.setGravity(Gravity.CENTER);
        centerText = new TextView(context);
        subTitleText = new TextView(context);
        subTitleText.setVisibility(GONE);
        centerLayout.addView(centerText);
        centerLayout.addView(subTitleText);
        addView(centerLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public TitleBar setLeftClickListener(View.OnClickListener listener) {
        leftText.setOnClickListener(listener);
        return this;
    }

    /** "Title\nSubtitle" stacks the two; "Title\tSubtitle" sets them side by side. */
    public TitleBar setTitle(CharSequence title) {
        String text = title.toString();
        int newline = text.indexOf('\n');
        int tab = text.indexOf('\t');
        if (newline > 0) {
            centerLayout.setOrientation(VERTICAL);
            showTitle(title.subSequence(0, newline), title.subSequence(newline + 1, title.length()));
        } else if (tab > 0) {
            centerLayout.setOrientation(HORIZONTAL);
            showTitle(title.subSequence(0, tab), "  " + title.subSequence(tab + 1, title.length()));
        } else {
            centerText.setText(title);
            subTitleText.setVisibility(GONE);
        }
        return this;
    }

    private void showTitle(CharSequence title, CharSequence subTitle) {
        centerText.setText(title);
        subTitleText.setText(subTitle);
        subTitleText.setVisibility(VISIBLE);
    }
}
