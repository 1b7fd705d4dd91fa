/*
 * Hosts a two-page pager, with the login form at position 0 and the register form at position 1,
 * under tab labels and a welcome line. initContent inflates and checks the activity layout and
 * stores the binding; onCreate uses that binding, so initContent must already have run. onCreate
 * creates a main-thread Handler, fills the welcome text, and installs the pager adapter along with
 * the tab and page-change listeners. FormPagerAdapter inflates a fresh form for each page, shows
 * or hides fields and labels by position, and attaches the watcher and click listeners. onDestroy
 * drops everything still queued on the handler.
 */
package com.rentabex.zalvalix.ui.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.EditFieldsBinding;
import app.ui.binding.TabPagerBinding;
import app.annotation.ThemeConfig;
import app.ui.base.BindingActivity;
import app.login.listener.ForgotPasswordClickListener;
import app.login.listener.LogRegActionHandler;
import app.login.listener.LoginHandlerCallback;
import app.login.listener.LoginPageChangeListener;
import app.login.listener.LoginSubmitListener;
import app.login.listener.LoginTabClickListener;
import app.login.listener.RegisterTabClickListener;
import com.jiawei.zalvalix.R;

import java.util.Objects;

@ThemeConfig(
        useImmersionBar = true
)
public final class LogRegActivity extends BindingActivity<TabPagerBinding> {
    /**
     * Created in onCreate on the main looper with a LoginHandlerCallback; all of its pending work
     * is discarded in onDestroy.
     */
    public Handler handler;
    @Override
    public void initContent() {
        View root = getLayoutInflater().inflate(R.layout.activity_log_reg, null, false);
        // Each lookup first sets missingId to its own id, so on failure the exception names the
        // first view not found.
        int missingId = R.id.ll_indicator;
        LinearLayout indicator = root.findViewById(R.id.ll_indicator);
        if (indicator != null) {
            missingId = R.id.tv_login;
            TextView loginTab = root.findViewById(R.id.tv_login);
            if (loginTab != null) {
                missingId = R.id.tv_reg;
                TextView registerTab = root.findViewById(R.id.tv_reg);
                if (registerTab != null) {
                    missingId = R.id.tv_welcome;
                    TextView welcome = root.findViewById(R.id.tv_welcome);
                    if (welcome != null) {
                        missingId = R.id.view_pager;
                        ViewPager viewPager = root.findViewById(R.id.view_pager);
                        if (viewPager != null) {
                            // The layout's root must be a RelativeLayout for this cast to succeed.
                            RelativeLayout layout = (RelativeLayout) root;
                            TabPagerBinding pagerBinding = new TabPagerBinding(layout, indicator, loginTab, registerTab,
                                    welcome, viewPager);
                            setContentView(layout);
                            binding = pagerBinding;
                            return;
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
        Looper mainLooper = Looper.getMainLooper();
        LoginHandlerCallback callback = new LoginHandlerCallback(this);
        handler = new Handler(mainLooper, callback);
        // The welcome string is formatted with the app name as its argument.
        binding.welcomeText.setText(getString(R.string.Welcome_to_use, getString(com.umeng.umzid.R.string.app_name)));
        ViewPager pager = binding.viewPager;
        LayoutInflater layoutInflate = getLayoutInflater();
        LogRegActionHandler actionHandler = new LogRegActionHandler(this);
        pager.setAdapter(new FormPagerAdapter(this, layoutInflate, actionHandler));
        pager.addOnPageChangeListener(new LoginPageChangeListener(this));
        // Opens on the login page.
        pager.setCurrentItem(0);
        binding.loginTab.setOnClickListener(new LoginTabClickListener(this));
        binding.registerTab.setOnClickListener(new RegisterTabClickListener(this));
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message, so none runs against an
        // activity that is being destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Supplies the two form pages. The views are not cached; each page is inflated when the pager
     * asks for it and removed when the pager lets it go.
     */
    public static final class FormPagerAdapter extends PagerAdapter {
        public final Context context;
        public final LayoutInflater layoutInflater;
        /**
         * The action handler passed in from onCreate, there a LogRegActionHandler.
         */
        public final LogRegActivity.OnSubmitListener onSubmitListener;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View root = layoutInflater.inflate(R.layout.login_reg_form, null, false);
            int missingId = R.id.et_email;
            EditText emailInput = root.findViewById(R.id.et_email);
            if (emailInput != null) {
                missingId = R.id.et_password;
                EditText passwordInput = root.findViewById(R.id.et_password);
                if (passwordInput != null) {
                    missingId = R.id.et_username;
                    EditText usernameInput = root.findViewById(R.id.et_username);
                    if (usernameInput != null) {
                        missingId = R.id.ll_email;
                        LinearLayout emailLayout = root.findViewById(R.id.ll_email);
                        if (emailLayout != null) {
                            missingId = R.id.tv_forgot_password;
                            TextView forgotPassword = root.findViewById(R.id.tv_forgot_password);
                            if (forgotPassword != null) {
                                missingId = R.id.tv_submit;
                                TextView submit = root.findViewById(R.id.tv_submit);
                                if (submit != null) {
                                    LinearLayout layout = (LinearLayout) root;
                                    EditFieldsBinding formBinding = new EditFieldsBinding(layout, emailInput,
                                            passwordInput, usernameInput, emailLayout, forgotPassword, submit);
                                    // The page is added to the container before it is returned, as
                                    // the pager expects from instantiateItem.
                                    container.addView(layout);
                                    // The register setup is the default: register label,
                                    // forgot-password link hidden.
                                    submit.setText(context.getString(R.string.Register));
                                    forgotPassword.setVisibility(View.GONE);
                                    // Position 0 turns the register defaults into a login form: it
                                    // hides the email row, shows the forgot-password link and sets
                                    // the label to Login. Position 1 keeps the defaults.
                                    if (position == 0) {
                                        emailLayout.setVisibility(View.GONE);
                                        forgotPassword.setVisibility(View.VISIBLE);
                                        submit.setText(context.getString(R.string.Login));
                                    }
                                    // One watcher serves all three fields, with the position as
                                    // its tabIndex, so any edit re-checks the whole page.
                                    FormTextWatcher watcher = new FormTextWatcher(formBinding, position);
                                    usernameInput.addTextChangedListener(watcher);
                                    emailInput.addTextChangedListener(watcher);
                                    passwordInput.addTextChangedListener(watcher);
                                    // The submit listener receives the position, so it can tell a
                                    // login from a register.
                                    submit.setOnClickListener(new LoginSubmitListener(position, this, formBinding));
                                    forgotPassword.setOnClickListener(new ForgotPasswordClickListener(this));
                                    return layout;
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned for this page.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its root view, so a view matches only its own page.
            return Objects.equals(view, object);
        }

        @Override
        public int getCount() {
            // Fixed at two pages, so positions are only 0 and 1.
            return 2;
        }

        public FormPagerAdapter(Context context, LayoutInflater layoutInflater, LogRegActivity.OnSubmitListener onSubmitListener) {
            super();
            this.context = context;
            this.layoutInflater = layoutInflater;
            this.onSubmitListener = onSubmitListener;
        }
    }

    /**
     * Callbacks for the three form actions: login takes email and password, and register also
     * takes a username.
     */
    public interface OnSubmitListener {
        void onForgotPassword();

        void onLogin(String email, String password);

        void onRegister(String username, String email, String password);
    }
}
