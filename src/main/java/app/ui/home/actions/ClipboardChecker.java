/*
 * Reads the first clipboard item as text and compares it with the text last saved under
 * CLIP_BOARD_LASTED_TEXT. When they differ, any showing warning window is closed and a WarnWindow
 * offers to create lines from the copied text, shown in gray. The new text is saved, and the
 * window is shown centred on the activity's root view. The same clipboard text therefore prompts
 * only once, until it changes.
 */
package app.ui.home.actions;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.widget.PopupWindow;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.home.HomeActivity;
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
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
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
        // The text stays null if there is no clipboard service, no clip, no item, or the first
        // item has no text form.
        if (clipBoardText == null) {
            return;
        }
        // An empty default applies when nothing was saved yet.
        if (!clipBoardText.equals(
            PreferenceHolder.preferences.getString("CLIP_BOARD_LASTED_TEXT", ""))) {
            PopupWindow warnWindow = activity.warnWindow;
            if (warnWindow != null ? warnWindow.isShowing() : false) {
                warnWindow.dismiss();
            }
            String string = activity.getString(R.string.Clip_board_text_prompt, clipBoardText);
            SpannableString spannableString = new SpannableString(string);
            // The prompt embeds the clipboard text, so indexOf locates the gray span; e.g. text of
            // length 3 found at index 10 is coloured from 10 to 13.
            int start = string.indexOf(clipBoardText);
            spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.gray)),
                start, clipBoardText.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            activity.warnWindow =
                new WarnWindow(activity, activity.getString(R.string.Create_lines),
                    null, spannableString, new OpenLinesEditListener(activity, clipBoardText));
            // The text is saved before the window is shown, so the same text will not prompt again
            // even if showing fails.
            SharedPreferences sharedPreferences = PreferenceHolder.preferences;
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("CLIP_BOARD_LASTED_TEXT", clipBoardText);
            edit.apply();
            PopupWindow shownWindow = activity.warnWindow;
            if (shownWindow != null) {
                shownWindow.showAtLocation(activity.binding.root, Gravity.CENTER, 0, 0);
            }
        }
    }
}
