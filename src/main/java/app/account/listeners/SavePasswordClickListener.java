package app.account.listeners;

import android.view.View;
import android.widget.LinearLayout;

import app.zalvalix.ui.ZalvalixUtils;
import app.ui.binding.FormBinding;
import cn.bmob.v3.BmobUser;
import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.account.ModifyPasswordActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SavePasswordClickListener implements View.OnClickListener {
    public final ModifyPasswordActivity activity;

    public SavePasswordClickListener(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ModifyPasswordActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String oldPassword = ((FormBinding) this$0.binding).nameInput.getText().toString();
        String newPassword = ((FormBinding) this$0.binding).valueInput.getText().toString();
        if (!Intrinsics.areEqual(((FormBinding) this$0.binding).noteInput.getText().toString(), newPassword)) {
            LinearLayout rootView = ((FormBinding) this$0.binding).rootView;
            ZalvalixUtils.showTopToast(this$0, this$0.getString(R.string.New_password_prompt), R.drawable.icon_toast_error);
        } else {
            BmobUser.updateCurrentUserPassword(oldPassword, newPassword, new PasswordUpdateListener(newPassword, this$0));
        }
    }
}
