/*
 * Lets the user pick one of two prompt display modes, a cue board or a floating frame, and save
 * the choice. initContent inflates the layout, verifies the two cards, their two checkboxes, the
 * toolbar and the save label, and builds the binding. onCreate styles the header and, when the
 * current user has a settings reference, starts a fetch of the stored settings. It then wires the
 * checkboxes, cards, back icon and save label to listeners that receive this activity. hasSettings
 * and settings hold the remote state those listeners read and fill.
 */
package com.rentabex.zalvalix.ui.activity.text;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.binding.CheckPairBinding;
import app.ui.binding.HeaderBarBinding;
import app.ui.base.BindingActivity;
import app.zalderel.LinesModeCloseClickListener;
import app.zalderel.LinesModeOneCheckedListener;
import app.zalderel.LinesModeSaveClickListener;
import app.zalderel.LinesModeFloatingFrameToggleListener;
import app.zalderel.LinesModeCueBoardToggleListener;
import app.zalderel.LinesModeTwoCheckedListener;
import app.zalderel.LoadSettingsListener;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.data.bmob.Settings;
import com.rentabex.zalvalix.data.bmob.User;

/**
 * 提词模式设置
 */
public final class LinesModeSettingActivity extends BindingActivity<CheckPairBinding> {
    public final String logTag = "Zalvalix" + "-LMSA";

    /**
     * 远程设置是否存在
     */
    public boolean hasSettings;

    // 从服务器获取设置
    public Settings settings;

    public int pendingCount;


    @Override
    public void initContent() {

        View view = getLayoutInflater().inflate(R.layout.activity_lines_mode_setting, null, false);
        // Tracks the id of the most recent lookup so the exception can report the first view that
        // came back null.
        int id;
        RelativeLayout cueBoardCard = view.findViewById(id = R.id.card_cue_board);
        if (cueBoardCard != null) {
            RelativeLayout floatingFrameCard = view.findViewById(id = R.id.card_floating_frame);
            if (floatingFrameCard != null) {
                CheckBox cueBoardCheck = view.findViewById(id = R.id.cb_cue_board);
                if (cueBoardCheck != null) {
                    CheckBox floatingFrameCheck = view.findViewById(id = R.id.cb_floating_frame);
                    if (floatingFrameCheck != null) {
                        View toolbar = view.findViewById(id = R.id.toolbar);
                        if (toolbar != null) {
                            HeaderBarBinding headerBar = HeaderBarBinding.bind(toolbar);
                            TextView saveText = view.findViewById(id = R.id.tv_save);
                            if (saveText != null) {
                                binding = new CheckPairBinding(
                                        (LinearLayout) view, cueBoardCard, floatingFrameCard,
                                        cueBoardCheck, floatingFrameCheck, headerBar, saveText);
                                setContentView((LinearLayout) view);

                                return;
                            }
                        }
                    }
                }
            }
        }


        // Only reached when a required view is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // binding is read right after this call, so initContent must already have assigned it.
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        // The header gets the same white as the status bar set above, and the light-status-bar
        // flag keeps the status icons dark against it.
        binding.headerBar.header.setBackgroundColor(getResources()
                .getColor(R.color.white));
        binding.headerBar.backIcon.setOnClickListener(new LinesModeCloseClickListener((this)));
        binding.headerBar.titleText.setText(getString(R.string.Zalvalix_mode));

        User user = BmobUser.getCurrentUser(User.class);
        // hasSettings is set before the query answers, because getObject delivers its result later
        // through LoadSettingsListener. Without a settings reference nothing is fetched and
        // hasSettings stays false.
        if (user.getSettings() != null) {
            hasSettings = true;
            BmobQuery<Settings> query = new BmobQuery<>();
            query.getObject(user.getSettings().getObjectId(),
                    new LoadSettingsListener(this));
        }

        // The cue-board box is mode 2 and the floating-frame box mode 1; each listener, on check,
        // unchecks the other box.
        binding.cueBoardCheck.setOnCheckedChangeListener(new LinesModeTwoCheckedListener(this));
        binding.floatingFrameCheck.setOnCheckedChangeListener(new LinesModeOneCheckedListener(this));
        // Tapping a card is handled separately from its checkbox; each card flips its own box.
        binding.cueBoardCard.setOnClickListener(new LinesModeCueBoardToggleListener(this));
        binding.floatingFrameCard.setOnClickListener(new LinesModeFloatingFrameToggleListener(this));


        binding.saveText.setOnClickListener(new LinesModeSaveClickListener(this));
        // With existing remote settings the label becomes Save; otherwise it keeps the text from
        // the layout.
        if (hasSettings) {
            binding.saveText.setText(getString(R.string.Save));
        }


    }
}
