/*
 * Logs in or registers against a local LitePal table of NoteEntry rows, where the title holds the
 * e-mail and the content holds the password. If no row matches the e-mail, a new row is saved and
 * the user counts as registered; otherwise the entered password must equal the stored one. On
 * success the row is written as JSON under CURRENT_USER in the shared preferences and the activity
 * closes.
 */
package app.login.listener;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.floating.popup.PreferenceHolder;

import com.alibaba.fastjson.JSON;
import com.jiawei.zalvalix.R;
import zalvalix.model.NoteEntry;
import com.rentabex.zalvalix.ui.activity.login.LoginActivity;

import kotlin.text.StringsKt;

import org.litepal.LitePal;

import java.util.List;
import java.util.Objects;

public final class LoginButtonListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginButtonListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Both inputs must pass their own validation before anything is read; otherwise the click
        // does nothing.
        if (activity.binding.emailInput.validate() && activity.binding.passwordInput.validate()) {
            // Single quotes are doubled so the e-mail stays inside the SQL string literal.
            String email = String.valueOf(activity.binding.emailInput.getEditValue()).replace("'", "''");
            // The e-mail is kept in the title column.
            String[] conditions = {new StringBuilder().append("title = '").append(email).append('\'').toString()};
            List entries = LitePal.where(conditions).find(NoteEntry.class);

            SharedPreferences.Editor editor;
            // With no matching row, the trimmed e-mail and password become a new entry. The lookup
            // above uses the e-mail as typed, while the saved title is trimmed.
            if (entries.isEmpty()) {
                String enteredEmail = activity.binding.emailInput.getEditValue();
                String enteredPassword = activity.binding.passwordInput.getEditValue();
                NoteEntry entry = new NoteEntry(StringsKt.trim((CharSequence) enteredEmail).toString(), StringsKt.trim((CharSequence) enteredPassword).toString());
                boolean saved = false;
                try {
                    saved = entry.save();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                if (!saved) {
                    Toast.makeText(activity, activity.getString(R.string.Save_failed), Toast.LENGTH_LONG).show();
                    return;
                }
                Toast.makeText(activity, activity.getString(R.string.Save_success), Toast.LENGTH_LONG).show();
                String userJson = JSON.toJSONString(entry);
                editor = PreferenceHolder.preferences.edit();
                editor.putString("CURRENT_USER", userJson);
            } else {
                // Only the first matching row is compared, against the trimmed password, so a
                // password typed with surrounding spaces still matches.
                String storedPassword = ((NoteEntry) entries.get(0)).content;
                String enteredPassword = activity.binding.passwordInput.getEditValue();
                if (!Objects.equals(storedPassword, StringsKt.trim((CharSequence) enteredPassword).toString())) {
                    Toast.makeText(activity, activity.getString(R.string.Login_failed_wrong_account_info), Toast.LENGTH_LONG).show();
                    return;
                }
                Toast.makeText(activity, activity.getString(R.string.Login_success), Toast.LENGTH_LONG).show();
                String userJson = JSON.toJSONString(entries.get(0));
                editor = PreferenceHolder.preferences.edit();
                editor.putString("CURRENT_USER", userJson);
            }
            // apply writes the preferences asynchronously, so finish can follow at once without
            // waiting on disk.
            editor.apply();
            activity.finish();
        }
    }
}
