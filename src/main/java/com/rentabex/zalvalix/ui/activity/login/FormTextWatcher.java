/*
 * Watches the fields of one login or register form page. On every text change it re-checks which
 * required fields are filled and enables or greys out the submit view to match. It then trims the
 * username field if it has grown past its length cap. tabIndex picks the rule: 1 also requires the
 * email field, and any other value needs only username and password. One watcher instance is
 * shared by all three fields of a page, so a change in any of them re-runs the whole check.
 */
package com.rentabex.zalvalix.ui.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.ui.binding.EditFieldsBinding;
import com.common.utils.ResourceUtils;
import com.jiawei.zalvalix.R;

/**
 * Enables the submit view only when the required fields are filled, and caps the length of
 * usernameInput.
 */
public final class FormTextWatcher implements TextWatcher {
    public final EditFieldsBinding binding;
    /**
     * The pager position of the form this watcher serves; 1 is the register page.
     */
    public final int tabIndex;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // All of the work happens here; beforeTextChanged and afterTextChanged do nothing.
        CharSequence username = binding.usernameInput.getText();
        int emailFormatError;
        // emailFormatError is 1 when usernameInput or passwordInput is null or empty, and 0 when
        // both have text.
        if ((username != null && username.length() != 0 ? 0 : 1) == 0) {
            CharSequence password = binding.passwordInput.getText();
            if ((password != null && password.length() != 0 ? 0 : 1) == 0) {
                emailFormatError = 0;
            } else {
                emailFormatError = 1;
            }
        } else {
            emailFormatError = 1;
        }
        // The register page also needs the third field
        if (tabIndex == 1) {
            if (emailFormatError == 0) {
                CharSequence email = binding.emailInput.getText();
                if ((email != null && email.length() != 0 ? 0 : 1) == 0) {
                    emailFormatError = 0;
                } else {
                    emailFormatError = 1;
                }
            } else {
                emailFormatError = 1;
            }
        }
        // A flag of 0 means every required field has text; only then is submit enabled and drawn
        // purple with white text.
        if (emailFormatError != 0) {
            binding.submitText.setBackgroundResource(R.drawable.disable_gray_corners_12_bg);
            binding.submitText.setTextColor(ResourceUtils.getResources().getColor(R.color.color_gray));
            binding.submitText.setEnabled(false);
        } else {
            binding.submitText.setBackgroundResource(R.drawable.main_purple_corners_12_bg);
            binding.submitText.setTextColor(ResourceUtils.getResources().getColor(R.color.white));
            binding.submitText.setEnabled(true);
        }
        // Limit the input to 20 characters, or 15 when it contains CJK characters
        String input = binding.usernameInput.getText().toString();
        int length = input.length();
        int index = 0;
        int chineseCount = 0;
        while (index < length) {
            char charAt = input.charAt(index);
            index++;
            // The range U+4E00 to U+9FFF is the CJK Unified Ideographs block; one such character
            // anywhere in the text lowers the cap to 15.
            if (('\u4e00' <= charAt && charAt <= '\u9fff' ? 1 : 0) != 0) {
                chineseCount++;
            }
        }
        int inputLength = input.length();
        int limitNum;
        // Example: one ideograph plus 15 Latin letters gives 16 chars, which is over 15, so the
        // text is cut to its first 15 chars.
        if (chineseCount == 0) {
            limitNum = 20;
            if (inputLength <= 20) {
                return;
            }
        } else {
            limitNum = 15;
            if (inputLength <= 15) {
                return;
            }
        }
        EditText noteInput = binding.usernameInput;
        String truncated = input.substring(0, limitNum);
        // setText fires this watcher again, but on that pass the length equals the limit and the
        // method returns early, so it does not loop.
        noteInput.setText(truncated);
        // setText resets the cursor, so it is moved back to the end of the shortened text.
        binding.usernameInput.setSelection(limitNum);
    }

    @Override
    public void beforeTextChanged(CharSequence cse, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public FormTextWatcher(EditFieldsBinding binding, int tabIndex) {
        this.binding = binding;
        this.tabIndex = tabIndex;
    }
}
