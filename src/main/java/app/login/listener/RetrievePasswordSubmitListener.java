package app.login.listener;

import android.view.View;

import app.ui.binding.SimpleFormBinding;

import cn.bmob.v3.BmobQuery;

import com.rentabex.zalvalix.data.bmob.User;
import com.rentabex.zalvalix.ui.activity.login.RetrievePasswordActivity;

public final class RetrievePasswordSubmitListener implements View.OnClickListener {
    public final RetrievePasswordActivity activity;

    public RetrievePasswordSubmitListener(RetrievePasswordActivity retrievePasswordActivity) {
        this.activity = retrievePasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        RetrievePasswordActivity retrievePasswordActivity = this.activity;
        String email = ((SimpleFormBinding) retrievePasswordActivity.binding).nameInput.getText().toString();
        String username = ((SimpleFormBinding) retrievePasswordActivity.binding).valueInput.getText().toString();
        BmobQuery<User> query = new BmobQuery<>();
        query.addWhereEqualTo("username", username);
        query.addWhereEqualTo("email", email);
        query.findObjects(new RetrievePasswordFindListener(retrievePasswordActivity));
    }
}
