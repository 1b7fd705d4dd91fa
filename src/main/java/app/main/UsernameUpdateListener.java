/*
 * Applies the result of the username update sent by UsernameChangeListener. On success it writes
 * the name to the username TextView and to PersonFragment.username, posts a UsernameChangedEvent
 * on the default EventBus for other subscribers, and shows a success toast. On any failure it
 * shows the User_name_already_exists toast, whatever the cause, and logs the exception message
 * under the fragment's logTag.
 */
package app.main;

import android.util.Log;

import app.zalvalix.ui.ZalvalixUtils;
import app.ui.binding.PersonBinding;
import app.prompter.lib.event.UsernameChangedEvent;

import androidx.fragment.app.FragmentActivity;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.jiawei.zalvalix.R;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class UsernameUpdateListener extends UpdateListener {
    public final PersonFragment fragment;
    public final String username;

    public UsernameUpdateListener(PersonFragment fragment, String username) {
        this.fragment = fragment;
        this.username = username;
    }

    @Override
    public void done(BmobException e) {
        if (e == null) {
            // Both the view and the fragment field are updated, so later reads of
            // fragment.username match what is on screen.
            PersonBinding personBinding = fragment.binding;
            if (null == personBinding) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            personBinding.tvUsername.setText(username);

            fragment.username = username;
            // Sends a UsernameChangedEvent through EventBus.
            EventBus.getDefault().post(new UsernameChangedEvent());
            FragmentActivity activity = fragment.requireActivity();
            // The binding is only checked here, not used; a null binding throws before the toast
            // is shown.
            if (null == fragment.binding) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ZalvalixUtils.showTopToast(activity, fragment.requireActivity().getString(R.string.Save_success), R.drawable.icon_toast_success);
        } else {
            FragmentActivity activity = fragment.requireActivity();
            if (null == fragment.binding) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ZalvalixUtils.showTopToast(activity, fragment.getString(R.string.User_name_already_exists), R.drawable.icon_toast_error);
            Log.e(fragment.logTag, "更新用户名失败，原因：" + e.getMessage());
        }
    }
}
