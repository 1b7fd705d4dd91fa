/*
 * Receives the result of a Bmob update for IndexFragment. On success it shows a top toast and
 * calls loadLines to reload the list; on failure it only logs the exception message under the
 * fragment's tag.
 */
package app.main;

import android.content.Context;
import android.util.Log;

import app.zalvalix.ui.ZalvalixUtils;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.jiawei.zalvalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteDraftListener extends UpdateListener {
    public final IndexFragment fragment;

    public DeleteDraftListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void done(BmobException e) {
        if (e == null) {
            Context requireContext = fragment.requireContext();
            // The binding is checked but not used, so a success result that arrives before the
            // view is bound throws instead of showing the toast.
            if (null == fragment.binding) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ZalvalixUtils.showTopToast(requireContext, fragment.getString(R.string.Delete_success), R.drawable.icon_toast_success);
            fragment.loadLines();
        } else {
            Log.e(fragment.tag, "删除台本失败,原因：" + e.getMessage());
        }
    }
}
