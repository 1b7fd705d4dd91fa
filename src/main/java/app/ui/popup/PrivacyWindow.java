/*
 * Full-screen privacy consent popup. The constructor formats the consent text with the app name,
 * finds the privacy-policy and user-agreement titles inside it, and gives each a colour span plus
 * a clickable span that opens the matching web page. The agree and disagree buttons get listeners
 * that dismiss the popup and then call onAgree or onDisagree on the listener field, which they
 * read at click time.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jiawei.zalvalix.R;

/**
 * 隐私协议弹窗
 * */
public class PrivacyWindow extends PopupWindow {
    /**
     * Read by PrivacyAgreeListener and PrivacyDisagreeListener on each click, so replacing it
     * later changes which object they call.
     */
    public PrivacyWindowListener listener;

    public interface PrivacyWindowListener {
        void onAgree();
        void onDisagree();
    }

    /**
     * Focusable full-screen privacy popup; touching outside does not close it.
     */
    public PrivacyWindow(Context context, PrivacyWindowListener listener) {
        // The final true makes the popup focusable, so it takes key input.
        super(LayoutInflater.from(context).inflate(R.layout.privacy_window_layout, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(false);
        this.listener = listener;
        TextView privacyContent = getContentView().findViewById(R.id.tv_privacy_content);
        String appName = context.getResources().getString(com.umeng.umzid.R.string.app_name);
        // The prompt string is formatted with the app name and a fixed second argument.
        String privacyStr = context.getResources().getString(R.string.Privacy_policy_prompt, appName, "2023年11月23日");
        SpannableString spannableUserAgreement = new SpannableString(privacyStr);
        // The privacy-policy title is searched together with the separator after it, so only an
        // occurrence followed by it matches; the end adds just the title length, leaving the
        // separator uncoloured. Example: a title of length 4 found at 12 gives the range 12 to 16.
        int UserAgreementStartIndex = privacyStr.indexOf(context.getString(R.string.Privacy_policy) + "、");
        int UserAgreementEndIndex = UserAgreementStartIndex + context.getString(R.string.Privacy_policy).length();
        // The user-agreement title is taken at its first occurrence.
        int PrivacyPolicyStartIndex = privacyStr.indexOf(context.getString(R.string.User_agreement));
        int PrivacyPolicyEndIndex = PrivacyPolicyStartIndex + context.getString(R.string.User_agreement).length();
        // Each range gets a colour span and a clickable span; SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge outside them. The privacy-policy range opens PrivacyLinkSpan and
        // the user-agreement range opens AgreementLinkSpan.
        spannableUserAgreement.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.dodger_blue)), UserAgreementStartIndex, UserAgreementEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableUserAgreement.setSpan(new PrivacyLinkSpan(this, context), UserAgreementStartIndex, UserAgreementEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableUserAgreement.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.dodger_blue)), PrivacyPolicyStartIndex, PrivacyPolicyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableUserAgreement.setSpan(new AgreementLinkSpan(this, context), PrivacyPolicyStartIndex, PrivacyPolicyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置TextView可点击
        privacyContent.setMovementMethod(LinkMovementMethod.getInstance());
        // 设置高亮色为透明，否则会有阴影覆盖
        privacyContent.setHighlightColor(Color.TRANSPARENT);
        // 重新显示生成的spannableUserAgreement
        privacyContent.setText(spannableUserAgreement);
        // findViewById results are used directly here, so the layout must contain both buttons.
        getContentView().findViewById(R.id.do_not_agree_btn).setOnClickListener(new PrivacyDisagreeListener(this));
        getContentView().findViewById(R.id.agree_btn).setOnClickListener(new PrivacyAgreeListener(this));
    }
}
