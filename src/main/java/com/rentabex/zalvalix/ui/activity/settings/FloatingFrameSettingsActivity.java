/*
 * Shows one check box for the floating frame's landscape mode and ties it to the user's stored
 * Settings. initContent inflates the layout and throws with the name of the first required view
 * that is missing. onCreate styles the header and shows the box unchecked. It then asks the
 * backend for the user's Settings object through FloatingFrameQueryListener and attaches
 * FloatingFrameLandscapeChangeListener; both listeners are handed this activity.
 */
package com.rentabex.zalvalix.ui.activity.settings;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding.CheckItemAltBinding;
import app.ui.binding.HeaderBarBinding;
import app.ui.base.BindingActivity;
import app.ui.settings.listeners.FloatingFrameCloseClickListener;
import app.ui.settings.listeners.FloatingFrameLandscapeChangeListener;
import app.ui.settings.listeners.FloatingFrameQueryListener;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.data.bmob.Settings;
import com.rentabex.zalvalix.data.bmob.User;

public final class FloatingFrameSettingsActivity extends BindingActivity<CheckItemAltBinding>{

    public final String TAG = "Zalvalix-FFSA";

    /**
     * Public and left unset in this class; the listeners that receive this activity can reach it.
     */
    public Settings settings;

    @Override
    public void initContent() {
        View view = getLayoutInflater().inflate(R.layout.activity_floating_frame_settings, null, false);
        // missingId follows each lookup, so the exception names the view that was not found, for
        // example R.id.tv_title.
        int missingId = R.id.cb_landscape_mode;
        CheckBox cb_landscape_mode = view.findViewById(R.id.cb_landscape_mode);
        if (cb_landscape_mode != null) {
            missingId = R.id.toolbar;
            View toolbar = view.findViewById(R.id.toolbar);
            if (toolbar != null) {
                HeaderBarBinding layoutHeaderBar = HeaderBarBinding.bind(toolbar);
                missingId = R.id.tv_title;
                TextView tv_title = view.findViewById(R.id.tv_title);
                if (tv_title != null) {
                    CheckItemAltBinding binding = new CheckItemAltBinding((LinearLayout) view, cb_landscape_mode, layoutHeaderBar, tv_title);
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
        binding.headerBar.header.setBackgroundColor(getResources().getColor(R.color.white));
        binding.headerBar.backIcon.setOnClickListener(new FloatingFrameCloseClickListener(this));
        binding.headerBar.titleText.setText(getString(R.string.Floating_frame_settings));

        User bmobUser = BmobUser.getCurrentUser(User.class);
        // Starts unchecked; the stored value, if any, arrives later through
        // FloatingFrameQueryListener, after onCreate has returned.
        binding.checkBox.setChecked(false);
        // A user with no Settings pointer skips the query, so the box stays unchecked until it is
        // toggled.
        if (bmobUser.getSettings() != null) {
            BmobQuery<Settings> query = new BmobQuery<>();
            query.getObject(bmobUser.getSettings().getObjectId(), new FloatingFrameQueryListener(this));
        }
        // The change listener is attached after the initial setChecked(false), so that reset never
        // reaches it.
        binding.checkBox.setOnCheckedChangeListener(new FloatingFrameLandscapeChangeListener(this));
    }
}
