/*
 * Shows a retrieve-password form with email and username fields under a header bar that has a back
 * icon and a title. initContent finds six views, wraps the toolbar in its own HeaderBarBinding,
 * and stores one SimpleFormBinding; it throws an exception naming the first view it cannot find.
 * onCreate then paints the status bar and header white, sets the title, and hooks the back icon to
 * a close listener. Finally it shares one text watcher between both fields and wires the submit
 * text.
 */
package com.rentabex.zalvalix.ui.activity.login;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding.HeaderBarBinding;
import app.ui.binding.SimpleFormBinding;
import app.ui.base.BindingActivity;
import app.login.listener.RetrievePasswordCloseListener;
import app.login.listener.RetrievePasswordSubmitListener;
import app.login.listener.RetrievePasswordTextWatcher;
import com.jiawei.zalvalix.R;

public final class RetrievePasswordActivity extends BindingActivity<SimpleFormBinding> {
    @Override
    public void initContent() {
        View root = getLayoutInflater().inflate(R.layout.activity_retrieve_password, null, false);
        // Each lookup first sets missingId to its own id, so on failure the exception names the
        // first view not found.
        int missingId = R.id.et_email;
        EditText emailInput = root.findViewById(R.id.et_email);
        if (emailInput != null) {
            missingId = R.id.et_username;
            EditText usernameInput = root.findViewById(R.id.et_username);
            if (usernameInput != null) {
                missingId = R.id.ll_settings;
                LinearLayout settings = root.findViewById(R.id.ll_settings);
                if (settings != null) {
                    missingId = R.id.ll_settings_zalvalix_mode;
                    LinearLayout zalvalixMode = root.findViewById(R.id.ll_settings_zalvalix_mode);
                    if (zalvalixMode != null) {
                        missingId = R.id.toolbar;
                        View toolbar = root.findViewById(R.id.toolbar);
                        if (toolbar != null) {
                            // headerBar is what gives onCreate access to the header, the back icon
                            // and the title text.
                            HeaderBarBinding headerBar = HeaderBarBinding.bind(toolbar);
                            missingId = R.id.tv_retrieve_password;
                            TextView retrievePassword = root.findViewById(R.id.tv_retrieve_password);
                            if (retrievePassword != null) {
                                // The layout's root must be a LinearLayout for this cast to
                                // succeed.
                                LinearLayout layout = (LinearLayout) root;
                                SimpleFormBinding formBinding = new SimpleFormBinding(layout, emailInput, usernameInput,
                                        settings, zalvalixMode, headerBar, retrievePassword);
                                setContentView(layout);
                                binding = formBinding;
                                return;
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar colour only applies once the window draws system bar backgrounds.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        // Dark status icons stay visible on the white bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding.headerBar.header.setBackgroundColor(getResources().getColor(R.color.white));
        binding.headerBar.backIcon.setOnClickListener(new RetrievePasswordCloseListener(this));
        binding.headerBar.titleText.setText(getString(R.string.Retrieve_password));
        // One watcher instance is attached to both fields, so an edit in either one runs the same
        // logic.
        RetrievePasswordTextWatcher watcher = new RetrievePasswordTextWatcher(this);
        binding.usernameInput.addTextChangedListener(watcher);
        binding.emailInput.addTextChangedListener(watcher);
        // The submit text gets its own listener, separate from the watcher.
        binding.retrievePasswordText.setOnClickListener(new RetrievePasswordSubmitListener(this));
    }
}
