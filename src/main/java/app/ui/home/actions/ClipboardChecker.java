package app.ui.home.actions;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.PopupWindow;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.home.HomeActivity;
import app.ui.binding.TabHostBinding;
import app.ui.popup.WarnWindow;
import app.floating.popup.PreferenceHolder;

/**
 * ClassName: ClipboardChecker
 *
 */
public final class ClipboardChecker implements Runnable {
    public final HomeActivity activity;

    public ClipboardChecker(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        HomeActivity homeActivity = activity;
        int requestCode = HomeActivity.REQUEST_CODE;
        ClipboardManager clipboardManager = (ClipboardManager) homeActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        String clipBoardText = null;
        if (clipboardManager != null) {
            if (clipboardManager.hasPrimaryClip()) {
                ClipData primaryClip = clipboardManager.getPrimaryClip();
                if (primaryClip != null && primaryClip.getItemCount() > 0) {
                    CharSequence text = primaryClip.getItemAt(0).getText();
                    if (text != null) {
                        clipBoardText = text.toString();
                    }
                }
            }
        }
        if (clipBoardText == null) {
            return;
        }
        if (!clipBoardText.equals(
            PreferenceHolder.preferences.getString("CLIP_BOARD_LASTED_TEXT", ""))) {
            PopupWindow warnWindow = homeActivity.homeBinding;
            if (warnWindow != null ? warnWindow.isShowing() : false) {
                warnWindow.dismiss();
            }
            String string = homeActivity.getString(R.string.Clip_board_text_prompt, clipBoardText);
            SpannableString spannableString = new SpannableString(string);
            int start = string.indexOf(clipBoardText);
            spannableString.setSpan(new ForegroundColorSpan(homeActivity.getResources().getColor(R.color.gray)),
                start, clipBoardText.length() + start, 33);
            homeActivity.homeBinding =
                new WarnWindow(homeActivity, homeActivity.getString(R.string.Create_lines),
                    null, spannableString, new OpenLinesEditListener(homeActivity, clipBoardText));
            SharedPreferences sharedPreferences = PreferenceHolder.preferences;
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("CLIP_BOARD_LASTED_TEXT", clipBoardText);
            edit.apply();
            PopupWindow warnWindow2 = homeActivity.homeBinding;
            if (warnWindow2 != null) {
                warnWindow2.showAtLocation(((TabHostBinding) homeActivity.binding).root, 17, 0, 0);
            }
        }
    }
}
