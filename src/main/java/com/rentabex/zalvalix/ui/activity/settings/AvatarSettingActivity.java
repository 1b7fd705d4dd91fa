/*
 * Lets the signed-in user pick one of four built-in avatars. initContent inflates the layout,
 * looks up the two avatar rows, the grid and the toolbar, and throws with the name of the first
 * missing view. onCreate then styles the header, fills the grid with an AvatarAdapter and sends
 * selections to AvatarSelectListener. That listener is given both the current user and this
 * activity.
 */
package com.rentabex.zalvalix.ui.activity.settings;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HeaderBarBinding;
import app.ui.binding.ListBinding;
import app.ui.base.BindingActivity;
import app.ui.settings.listeners.AvatarCloseClickListener;
import app.ui.settings.listeners.AvatarSelectListener;
import app.lines.adapter.AvatarAdapter;

import cn.bmob.v3.BmobUser;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.data.bmob.User;

import java.util.Arrays;

public final class AvatarSettingActivity extends BindingActivity<ListBinding> {

    @Override
    public void initContent() {
        View view = getLayoutInflater().inflate(R.layout.activity_avatar_setting, null, false);
        // missingId is updated before each lookup, so the exception reports the view that was not
        // found, for example R.id.rv_avatar when the grid is missing.
        int missingId = R.id.rl_avatar_man;
        RelativeLayout rl_avatar_man = view.findViewById(R.id.rl_avatar_man);
        if (rl_avatar_man != null) {
            missingId = R.id.rl_avatar_woman;
            RelativeLayout rl_avatar_woman = view.findViewById(R.id.rl_avatar_woman);
            if (rl_avatar_woman != null) {
                missingId = R.id.rv_avatar;
                RecyclerView rv_avatar = view.findViewById(R.id.rv_avatar);
                if (rv_avatar != null) {
                    missingId = R.id.toolbar;
                    View toolbar = view.findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        HeaderBarBinding layoutHeaderBar = HeaderBarBinding.bind(toolbar);
                        // The root view is cast to LinearLayout, so the layout's top element has
                        // to be one.
                        ListBinding binding = new ListBinding(
                                (LinearLayout) view, rl_avatar_man, rl_avatar_woman, rv_avatar, layoutHeaderBar);
                        setContentView(view);
                        this.binding = binding;
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".
                concat(view.getResources().getResourceName(missingId)));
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
        // The header gets the same white as the status bar set above, with dark status icons so
        // they stay visible on it.
        binding.headerBar.header.setBackgroundColor(getResources().getColor(R.color.white));
        binding.headerBar.backIcon.setOnClickListener(new AvatarCloseClickListener(AvatarSettingActivity.this));
        binding.headerBar.titleText.setText(getString(R.string.Avatar_setting));
        // The current user is read once; its avatar type sets the initial selection, and the same
        // object is passed to AvatarSelectListener.
        User bmobUser = BmobUser.getCurrentUser(User.class);
        // The avatar type is shifted down by one, so type 1 gives 0, the position of icon_avatar_1
        // in the list, and type 4 gives 3, the position of icon_avatar_4.
        AvatarAdapter avatarAdapter = new AvatarAdapter(
                Arrays.asList(new Integer[]{R.drawable.icon_avatar_1, R.drawable.icon_avatar_2,
                        R.drawable.icon_avatar_3, R.drawable.icon_avatar_4}),
                bmobUser.getAvatarType() - 1,
                AvatarSettingActivity.this,
                new AvatarSelectListener(bmobUser, AvatarSettingActivity.this)
        );
        binding.list.setAdapter(avatarAdapter);
        // With three columns, the four avatars fill one full row plus a second row holding only
        // icon_avatar_4.
        binding.list.setLayoutManager(new GridLayoutManager(AvatarSettingActivity.this, 3));
    }
}
