/*
 * Click listener that builds a QQ group-card URI from the group number shown on the about screen
 * and starts a VIEW intent for it.
 */
package app.ui.about;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.zalvalix.ui.ZalvalixUtils;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.about.AboutActivity;

/**
 * 在 QQ 中打开交流群资料卡，可申请加入；未安装 QQ 时提示
 */
public final class OpenQqChatClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public OpenQqChatClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The number comes from the visible tvCommunicationGroup text, so changing that text
        // changes the group that is opened.
        String group = activity.binding.tvCommunicationGroup.getText().toString();
        Uri uri = Uri.parse("mqqapi://card/show_pslcard?src_type=internal&version=1&card_type=group&uin=" + group);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            ZalvalixUtils.showTopToast(activity, activity.getString(R.string.Website_prompt), R.drawable.icon_toast_error);
        }
    }
}
