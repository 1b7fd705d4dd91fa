/*
 * Full-screen popup that shows a given password under a title with a close icon, inflated from
 * window_password_prompt. The constructor looks up the three required views, wraps them in an
 * IconTitleBinding, and attaches a PasswordPromptCloseListener that dismisses this window; the
 * password goes into the content text last.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.binding.IconTitleBinding;

import com.jiawei.zalvalix.R;

/**
 * 显示密码的提示弹窗
 * */
public final class PasswordPromptWindow extends PopupWindow {
    public IconTitleBinding binding;

    /**
     * Shows password in contentText with a close icon; a missing layout view throws
     * NullPointerException naming it.
     */
    public PasswordPromptWindow(final Context context, final String password) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.window_password_prompt, null, false);
        // missingId follows each lookup so the exception below names the view that was absent.
        int missingId = R.id.iv_close;
        ImageView ivClose = contentView.findViewById(missingId);
        if (ivClose != null) {
            missingId = R.id.tv_content;
            TextView tvContent = contentView.findViewById(missingId);
            if (tvContent != null) {
                missingId = R.id.tv_title;
                TextView tvTitle = contentView.findViewById(missingId);
                if (tvTitle != null) {
                    // The cast requires the layout root to be a RelativeLayout.
                    IconTitleBinding iconTitleBinding = new IconTitleBinding((RelativeLayout) contentView, ivClose, tvContent, tvTitle);
                    setContentView(iconTitleBinding.root);
                    this.binding = iconTitleBinding;
                    // -1 is the value of MATCH_PARENT, so both sizes fill the parent.
                    setWidth(-1);
                    setHeight(-1);
                    // Neither key input nor outside taps close it; the close icon is wired to
                    // dismiss.
                    setFocusable(false);
                    setBackgroundDrawable(new BitmapDrawable());
                    setOutsideTouchable(false);
                    // 点击叉号的回调
                    this.binding.closeIcon.setOnClickListener(new PasswordPromptCloseListener(this));
                    // 文字部分传参
                    this.binding.contentText.setText(password);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
    }

}
