/*
 * Full-screen two-button warning popup built from window_base_warn. The constructor binds the
 * title, content and two buttons, fills or hides the title and content, and lets a SpannableString
 * replace the plain content text when one is given. Both buttons dismiss the window and then
 * report to the same WarnWindowListener, through DismissThenAgreeListener and
 * DismissThenDisagreeListener.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.binding.TextRowBinding;

import com.jiawei.zalvalix.R;

public class WarnWindow extends PopupWindow {
    // 弹窗布局数据绑定的ViewBinding类
    public TextRowBinding binding;

    /**
     * contentTitle and contentText may be null or empty, which hides their views; spannableContent
     * may be null, and when given it wins over contentText. Example: empty contentText with
     * spannableContent set shows the spannable text with its links clickable.
     */
    public WarnWindow(Context context, String contentTitle, String contentText, final SpannableString spannableContent, final WarnWindowListener listener) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.window_base_warn, null, false);
        int id = R.id.agree_btn;
        TextView agreeBtn = view.findViewById(id);
        if (agreeBtn != null) {
            id = R.id.do_not_agree_btn;
            TextView doNotAgreeBtn = view.findViewById(id);
            if (doNotAgreeBtn != null) {
                id = R.id.tv_content;
                TextView tvContent = view.findViewById(id);
                if (tvContent != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = view.findViewById(id);
                    if (tvTitle != null) {
                        // The layout root must be a RelativeLayout or this cast throws
                        // ClassCastException.
                        RelativeLayout rootView = (RelativeLayout) view;
                        this.binding = new TextRowBinding(rootView, agreeBtn, doNotAgreeBtn, tvContent, tvTitle);
                        setContentView(rootView);
                        // Focusable, unlike DownloadWindow, so the popup takes key input; outside
                        // taps still do not close it.
                        setFocusable(true);
                        setBackgroundDrawable(new BitmapDrawable());
                        setOutsideTouchable(false);

                        // 标题的显示及数值设置
                        if (TextUtils.isEmpty(contentTitle)) {
                            // A null or empty title hides the title view instead of leaving a
                            // blank line.
                            this.binding.titleText.setVisibility(View.GONE);
                        } else {
                            this.binding.titleText.setVisibility(View.VISIBLE);
                            this.binding.titleText.setText(contentTitle);
                        }

                        // 内容的显示及数值设置
                        if (!TextUtils.isEmpty(contentText)) {
                            // Plain content is shown only when non-empty; the spannable branch
                            // below may replace it.
                            this.binding.contentText.setText(contentText);
                            this.binding.contentText.setVisibility(View.VISIBLE);
                        } else {
                            this.binding.contentText.setVisibility(View.GONE);
                        }

                        // 内容根据SpannableString配置
                        if (spannableContent != null) {
                            // 设置TextView可点击
                            this.binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
                            // 设置高亮色为透明，否则会有阴影覆盖
                            this.binding.contentText.setHighlightColor(Color.TRANSPARENT);
                            // 显示传入的SpannableString
                            this.binding.contentText.setText(spannableContent);
                            // Visibility is forced back on because the content view may have been
                            // hidden above when contentText was empty.
                            this.binding.contentText.setVisibility(View.VISIBLE);
                        }

                        // 按钮的点击事件，弹窗退出，回调回WarnWindowListener监听回调中
                        this.binding.agreeButton.setOnClickListener(new DismissThenAgreeListener(this, listener));
                        // The agree button maps to onAgree and the disagree button to onDisagree.
                        this.binding.disagreeButton.setOnClickListener(new DismissThenDisagreeListener(this, listener));
                        return;
                    }
                }
            }
        }
        // id holds the ID of the first view not found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Both methods are called after the window has already been dismissed.
     */
    public interface WarnWindowListener {
        void onAgree();
        void onDisagree();
    }
}
