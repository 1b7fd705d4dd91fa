/*
 * Builds the account management screen and deletes the signed-in user's account in two stages.
 * onCreate wires the back icon, the password row and the delete text to listeners that each get
 * this activity. cancelAccount fetches the user's Lines rows. When rows remain, they are
 * batch-deleted and BatchDeleteCallback calls cancelAccount again. Only an empty result lets
 * deleteAccount remove the User row. Both failure paths dismiss loadingDialog, so it must be
 * non-null whenever a query or batch fails.
 */
package com.rentabex.zalvalix.ui.activity.settings;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.zalvalix.ui.ZalvalixUtils;
import app.ui.binding.HeaderBarBinding;
import app.ui.binding.ListHeaderBinding;
import app.ui.base.BindingActivity;
import app.ui.settings.listeners.AccountCancelUpdateListener;
import app.ui.settings.listeners.AccountCloseClickListener;
import app.ui.settings.listeners.DeleteAccountClickListener;
import app.ui.settings.listeners.ModifyPasswordClickListener;
import app.view.core.dialog.loading.LoadingDialog;

import cn.bmob.v3.BmobBatch;
import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.data.bean.Lines;
import com.rentabex.zalvalix.data.bmob.User;

import java.util.List;

public final class AccountManagementActivity extends BindingActivity<ListHeaderBinding> {

    /**
     * BatchDeleteCallback also uses this as its log tag.
     */
    public final String TAG = "Zalvalix-AMA";

    /**
     * Not assigned in this class; a failed query here or a failed batch in BatchDeleteCallback
     * dismisses it.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void initContent() {
        View view = getLayoutInflater().inflate(R.layout.activity_account_management, null, false);
        // missingId always holds the ID of the lookup just attempted, so the exception below names
        // the first view that came back null; for example, a missing toolbar reports R.id.toolbar.
        int missingId = R.id.rl_modify_password;
        RelativeLayout rl_modify_password = view.findViewById(R.id.rl_modify_password);
        if (rl_modify_password != null) {
            missingId = R.id.toolbar;
            View toolbar = view.findViewById(R.id.toolbar);
            if (toolbar != null) {
                HeaderBarBinding layoutHeaderBar = HeaderBarBinding.bind(toolbar);
                missingId = R.id.tv_delete_account;
                TextView tv_delete_account = view.findViewById(R.id.tv_delete_account);
                if (tv_delete_account != null) {
                    ListHeaderBinding binding =
                            new ListHeaderBinding((LinearLayout) view, rl_modify_password, layoutHeaderBar, tv_delete_account);
                    setContentView(view);
                    this.binding = binding;
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绘制系统栏背景
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 设置状态栏着色
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        //将状态栏置为深色图标
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // binding is read right after super.onCreate, so initContent must have set it by the time
        // that call returns.
        binding.headerBar.header.setBackgroundColor(getResources().getColor(R.color.white));
        binding.headerBar.backIcon.setOnClickListener(new AccountCloseClickListener(AccountManagementActivity.this));
        binding.headerBar.titleText.setText(getString(R.string.Account_management));
        binding.modifyPasswordRow.setOnClickListener(new ModifyPasswordClickListener(AccountManagementActivity.this));
        binding.deleteAccountText.setOnClickListener(new DeleteAccountClickListener(AccountManagementActivity.this));
    }

    /**
     * 删除台本
     */
    public final void cancelAccount() {
        // Rows are matched by a pointer to the current user, so this must run while a user is
        // signed in.
        User bmobUser = BmobUser.getCurrentUser(User.class);
        // 查询Lines表
        BmobQuery<Lines> query = new BmobQuery<>();
        query.addWhereEqualTo("user", bmobUser);
        // The most recently updated scripts come first, and include("user") fills in the user
        // pointer of each returned row.
        query.order("-updatedAt");
        query.include("user");
        // 执行查询方法
        query.findObjects(new FindListener<Lines>() {
            @Override
            public void done(List<Lines> object, BmobException e) {
                if (e == null) {
                    if (object != null) {
                        // An empty result means no script of this user is left, so only then is
                        // the User row deleted; the account is never removed while rows still
                        // point to it.
                        if (object.size() == 0) {
                            deleteAccount(AccountManagementActivity.this);
                        } else {
                            // 批量删除
                            BmobBatch batchHandler = new BmobBatch();
                            // The raw cast lets a List<Lines> be passed where the element type
                            // differs. After the batch succeeds, BatchDeleteCallback queries again
                            // for the next page, until none is left.
                            batchHandler.deleteBatch((List) object).doBatch(new BatchDeleteCallback(AccountManagementActivity.this));
                        }
                    }
                } else {
                    // A failed query stops the loop: the account is kept, the error is shown and
                    // the dialog is closed.
                    ZalvalixUtils.showTopToast(AccountManagementActivity.this,
                            e.getMessage(), R.drawable.icon_toast_error);
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 删除账户
     */
    public static final void deleteAccount(AccountManagementActivity activity) {
        // The signed-in user is read only for its objectId; a fresh User instance issues the
        // delete, and AccountCancelUpdateListener receives the outcome.
        User usr = BmobUser.getCurrentUser(User.class);
        User p = new User();
        p.delete(usr.getObjectId(), new AccountCancelUpdateListener(activity));
    }
}
