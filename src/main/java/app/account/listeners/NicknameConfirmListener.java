/*
 * Handles confirming the nickname dialog. It reads the typed text, stores it as the subtitle of
 * the activity's current user entry and calls that entry's update. It then serializes the whole
 * entry to JSON and saves it under CURRENT_USER in shared preferences. Finally it refreshes the
 * title bar texts and rebinds the nickname row, so a later click opens the dialog with the new
 * name.
 */
package app.account.listeners;

import android.content.SharedPreferences;
import android.widget.EditText;

import app.floating.popup.PreferenceHolder;
import app.ui.binding.TitleBarBinding;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.account.AccountActivity;
import kotlin.jvm.internal.Intrinsics;
import zalvalix.model.NoteEntry;

public final class NicknameConfirmListener implements MaterialDialog.SingleButtonCallback {
    public final AccountActivity activity;

    public NicknameConfirmListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        EditText inputEditText = dialog.getInputEditText();
        // With no input field, String.valueOf yields the four-letter text null, and that text
        // becomes the new name.
        String newName = String.valueOf(inputEditText == null ? null : inputEditText.getText());
        NoteEntry noteEntry = activity.user;
        // Without a current user, the typed name is not stored on any entry.
        if (noteEntry != null) {
            noteEntry.subtitle = newName;
            noteEntry.update(0);
        }
        String user = JSON.toJSONString(activity.user);
        Intrinsics.checkNotNullExpressionValue(user, "toJSONString(user)");
        SharedPreferences preferences = PreferenceHolder.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("CURRENT_USER", user);
        editor.apply();
        // Falls back to the localized unnamed-user text when there is no user or no subtitle, so
        // the labels and the next dialog never receive null.
        String subtitle = activity.user == null ? null : activity.user.subtitle;
        if (subtitle == null) {
            subtitle = activity.getString(R.string.Unnamed_user);
            Intrinsics.checkNotNullExpressionValue(subtitle, "getString(R.string.Unnamed_user)");
        }
        TitleBarBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.userStatusText.setText(subtitle);
        binding.accountText.setText(activity.user == null ? null : activity.user.title);
        binding.nickNameText.setText(subtitle);
        // A fresh listener is needed here because the previous one captured the old nickname.
        binding.nickNameRow.setOnClickListener(new NicknameClickListener(activity, subtitle));
    }
}
