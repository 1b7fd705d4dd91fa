package app.login.listener;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.floating.popup.PreferenceHolder;
import app.ui.binding.MaterialFormBinding;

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

    public LoginButtonListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        if (((MaterialFormBinding) loginActivity.binding).nameInput.validate() && ((MaterialFormBinding) loginActivity.binding).valueInput.validate()) {
            // Single quotes are doubled so the e-mail stays inside the SQL string literal.
            String email = String.valueOf(((MaterialFormBinding) loginActivity.binding).nameInput.getEditValue()).replace("'", "''");
            // The e-mail is kept in the title column.
            String[] conditions = {new StringBuilder().append("title = '").append(email).append('\'').toString()};
            List entries = LitePal.where(conditions).find(NoteEntry.class);

            SharedPreferences.Editor editor;
            if (entries.isEmpty()) {
                String editValue2 = ((MaterialFormBinding) loginActivity.binding).nameInput.getEditValue();
                String editValue3 = ((MaterialFormBinding) loginActivity.binding).valueInput.getEditValue();
                NoteEntry entry1 = new NoteEntry(StringsKt.trim((CharSequence) editValue2).toString(), StringsKt.trim((CharSequence) editValue3).toString());
                boolean saved = false;
                try {
                    saved = entry1.save();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                if (!saved) {
                    Toast.makeText(loginActivity, loginActivity.getString(R.string.Save_failed), Toast.LENGTH_LONG).show();
                    return;
                }
                Toast.makeText(loginActivity, loginActivity.getString(R.string.Save_success), Toast.LENGTH_LONG).show();
                String jSONString = JSON.toJSONString(entry1);
                editor = PreferenceHolder.preferences.edit();
                editor.putString("CURRENT_USER", jSONString);
            } else {
                String storedPassword = ((NoteEntry) entries.get(0)).content;
                String editValue = ((MaterialFormBinding) loginActivity.binding).valueInput.getEditValue();
                if (!Objects.equals(storedPassword, StringsKt.trim((CharSequence) editValue).toString())) {
                    Toast.makeText(loginActivity, loginActivity.getString(R.string.Login_failed_wrong_account_info), Toast.LENGTH_LONG).show();
                    return;
                }
                Toast.makeText(loginActivity, loginActivity.getString(R.string.Login_success), Toast.LENGTH_LONG).show();
                String string = JSON.toJSONString(entries.get(0));
                editor = PreferenceHolder.preferences.edit();
                editor.putString("CURRENT_USER", string);
            }
            editor.apply();
            loginActivity.finish();
        }
    }
}
