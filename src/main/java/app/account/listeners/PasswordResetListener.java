package app.account.listeners;

import android.content.Intent;
import android.widget.LinearLayout;

import app.zalvalix.ui.ZalvalixUtils;
import app.placeholder.FinishHomeActivityEvent;
import app.ui.binding.FormBinding;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;
import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.account.ModifyPasswordActivity;
import com.rentabex.zalvalix.ui.activity.login.LogRegActivity;
import org.greenrobot.eventbus.EventBus;

public final class PasswordResetListener extends UpdateListener {
    public final ModifyPasswordActivity activity;

    public PasswordResetListener(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(BmobException e) {
        if (e != null) {
            ModifyPasswordActivity this$0 = activity;
            LinearLayout rootView = ((FormBinding) this$0.binding).rootView;
            ZalvalixUtils.showTopToast(this$0, e.getMessage(), R.drawable.icon_toast_error);
            return;
        }
        ModifyPasswordActivity this$02 = activity;
        LinearLayout rootView = ((FormBinding) this$02.binding).rootView;
        ZalvalixUtils.showTopToast(this$02, this$02.getString(R.string.Setting_success), R.drawable.icon_toast_success);
        this$02.startActivity(new Intent(this$02, LogRegActivity.class));
        EventBus.getDefault().post(new FinishHomeActivityEvent());
        this$02.finish();
    }
}
