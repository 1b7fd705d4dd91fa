/*
 * Builds a login screen from an email field, a password field and a register text, and attaches
 * input rules to the two fields. initContent checks each view in turn, throws an exception naming
 * the first one it cannot find, and otherwise stores the binding. onCreate then adds regex
 * validators and a click listener on the register text, which relies on initContent having already
 * set the binding.
 */
package com.rentabex.zalvalix.ui.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding.MaterialFormBinding;
import app.annotation.ThemeConfig;
import app.ui.base.BindingActivity;
import app.login.listener.LoginButtonListener;
import com.jiawei.zalvalix.R;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.edittext.materialedittext.validation.RegexpValidator;

@ThemeConfig(
        useXuiTheme = true
)
public final class LoginActivity extends BindingActivity<MaterialFormBinding> {
    @Override
    public void initContent() {
        View root = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        // missingId moves to each next id just before its lookup, so the exception names the first
        // missing view.
        int missingId = R.id.email_et;
        MaterialEditText emailInput = root.findViewById(R.id.email_et);
        if (emailInput != null) {
            missingId = R.id.password_et;
            MaterialEditText passwordInput = root.findViewById(R.id.password_et);
            if (passwordInput != null) {
                missingId = R.id.register_tv;
                TextView register = root.findViewById(R.id.register_tv);
                if (register != null) {
                    LinearLayout layout = (LinearLayout) root;
                    MaterialFormBinding formBinding = new MaterialFormBinding(layout, emailInput, passwordInput, register);
                    setContentView(layout);
                    binding = formBinding;
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.emailInput.addValidator(new RegexpValidator("请输入正确的邮箱地址", "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$"));
        // Six or more characters, each an ASCII letter, digit or punctuation mark. Example:
        // "abc12!" passes, while "abc 12" fails because of the space.
        binding.passwordInput.addValidator(new RegexpValidator("请输入6位以上，内容只能是数字、字母、符号的密码", "^[a-zA-Z0-9\\p{Punct}]{6,}$"));
        binding.registerText.setOnClickListener(new LoginButtonListener(this));
    }
}
