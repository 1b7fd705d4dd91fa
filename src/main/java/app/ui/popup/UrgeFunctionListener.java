/*
 * Click handler for the urge text of FutureFunctionWindow. It shows a success toast at the top,
 * greys out and disables the urge text, and records an analytics event carrying the feature name.
 */
package app.ui.popup;

import android.content.Context;
import android.view.View;

import app.zalvalix.ui.ZalvalixUtils;

import com.jiawei.zalvalix.R;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 点击催更时调起toast，设置按钮不可点击，并记录友盟统计事件
 * */
public final class UrgeFunctionListener implements View.OnClickListener {
    public final Context context;
    public final FutureFunctionWindow window;
    public final String functionName;

    @Override
    public final void onClick(View view) {
        window.getBinding();
        // The toast uses the "author has been urged" string with the success icon.
        ZalvalixUtils.showTopToast(
                context,
                context.getString(R.string.The_author_has_been_urged),
                R.drawable.icon_toast_success
        );
        // Greying out and disabling urgeText stops a second urge from this window instance; a new
        // window starts enabled again.
        window.getBinding().urgeText.setBackgroundResource(R.drawable.disable_gray_corners_12_bg);
        window.getBinding().urgeText.setEnabled(false);
        // The future_function_urged event carries one parameter, function_name, set to the name
        // the window was built with.
        HashMap<String, Object> params = new HashMap<>();
        params.put("function_name", functionName);
        MobclickAgent.onEventObject(context, "future_function_urged", params);
    }

    public UrgeFunctionListener(Context context, FutureFunctionWindow window, String functionName) {
        this.context = context;
        this.window = window;
        this.functionName = functionName;
    }
}
