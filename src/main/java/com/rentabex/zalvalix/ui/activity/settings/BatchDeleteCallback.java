package com.rentabex.zalvalix.ui.activity.settings;

import android.util.Log;

import app.zalvalix.ui.ZalvalixUtils;

import cn.bmob.v3.datatype.BatchResult;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListListener;

import com.jiawei.zalvalix.R;

import java.util.List;

/**
 * Second step of account deletion, run once a page of the user's Lines rows is batch-deleted. On
 * error the account is kept, the message is shown and the loading dialog is closed.
 */
public final class BatchDeleteCallback extends QueryListListener<BatchResult> {
    public final AccountManagementActivity activity;

    @Override
    public void done(List<BatchResult> object, BmobException e) {
        if (e == null) {
            Log.i(activity.TAG, "批量删除台本成功");
            // The query answers one page of scripts at a time, so it runs again; the account is
            // deleted once it finds none, so no Lines row is left pointing at a deleted user.
            activity.cancelAccount();
        } else {
            ZalvalixUtils.showTopToast(activity, e.getMessage(), R.drawable.icon_toast_error);
            activity.loadingDialog.dismiss();
        }
    }

    public BatchDeleteCallback(AccountManagementActivity activity) {
        this.activity = activity;
    }
}
