/*
 * Shows the password-change form. initContent inflates the layout, checks each required view and
 * builds a FormBinding. onCreate reads this.binding right after super.onCreate, so the binding
 * must already be set by then. It then styles the status bar and header and wires the listeners.
 * All three password fields share one PasswordInputWatcher, and the settings text acts as the save
 * control.
 */
package com.rentabex.zalvalix.ui.activity.account;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.BindingActivity;
import app.account.listeners.ModifyPasswordCloseListener;
import app.account.listeners.PasswordInputWatcher;
import app.account.listeners.SavePasswordClickListener;
import app.ui.binding.FormBinding;
import app.ui.binding.HeaderBarBinding;

import com.jiawei.zalvalix.R;

public final class ModifyPasswordActivity extends BindingActivity<FormBinding> {
    /** inflate + setContentView + binding. */
    @Override
    public void initContent() {
        View root = this.getLayoutInflater().inflate(R.layout.activity_modify_password, null, false);
        // id of the view being looked up, reported when it is missing
        int missingId = R.id.et_current_password;
        // Same pattern as in AccountActivity: missingId moves forward before each lookup, so a
        // null result leaves the throw below naming that view.
        EditText currentPasswordInput = root.findViewById(R.id.et_current_password);
        if (currentPasswordInput != null) {
            missingId = R.id.et_new_password;
            EditText newPasswordInput = root.findViewById(R.id.et_new_password);
            if (newPasswordInput != null) {
                missingId = R.id.et_new_password_confirm;
                EditText confirmPasswordInput = root.findViewById(R.id.et_new_password_confirm);
                if (confirmPasswordInput != null) {
                    missingId = R.id.ll_settings;
                    LinearLayout settingsLayout = root.findViewById(R.id.ll_settings);
                    if (settingsLayout != null) {
                        missingId = R.id.ll_settings_zalvalix_mode;
                        LinearLayout zalvalixModeLayout = root.findViewById(R.id.ll_settings_zalvalix_mode);
                        if (zalvalixModeLayout != null) {
                            missingId = R.id.toolbar;
                            View toolbar = root.findViewById(R.id.toolbar);
                            if (toolbar != null) {
                                // The toolbar view gets its own binding, which exposes header,
                                // backIcon and titleText as binding.headerBar.
                                HeaderBarBinding headerBar = HeaderBarBinding.bind(toolbar);
                                missingId = R.id.tv_setting;
                                TextView settingText = root.findViewById(R.id.tv_setting);
                                if (settingText != null) {
                                    // The layout's root must be a LinearLayout, or this cast
                                    // throws ClassCastException.
                                    LinearLayout rootLayout = (LinearLayout) root;
                                    FormBinding formBinding = new FormBinding(rootLayout, currentPasswordInput, newPasswordInput,
                                            confirmPasswordInput, settingsLayout, zalvalixModeLayout, headerBar, settingText);
                                    setContentView(rootLayout);
                                    this.binding = formBinding;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message gives the resource name of the id
        // recorded last.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor has no effect without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.white));
        // Dark status icons on the white bar. This call replaces any other visibility flags set
        // earlier.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The header is painted the same white as the status bar so the two read as one strip.
        this.binding.headerBar.header.setBackgroundColor(this.getResources().getColor(R.color.white));
        this.binding.headerBar.backIcon.setOnClickListener(new ModifyPasswordCloseListener(this));
        this.binding.headerBar.titleText.setText(this.getString(R.string.Modify_password));
        // A single watcher instance is attached to all three inputs, so an edit in any field runs
        // the same callback on the same object.
        PasswordInputWatcher passwordWatcher = new PasswordInputWatcher(this);
        this.binding.currentPasswordInput.addTextChangedListener(passwordWatcher);
        this.binding.newPasswordInput.addTextChangedListener(passwordWatcher);
        this.binding.confirmPasswordInput.addTextChangedListener(passwordWatcher);
        // Taps on the settings text go to SavePasswordClickListener, which is built with this
        // activity.
        this.binding.settingText.setOnClickListener(new SavePasswordClickListener(this));
    }
}
