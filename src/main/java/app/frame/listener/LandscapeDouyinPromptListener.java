/*
 * On click, asks FloatState.launchApp to open a fixed package id using the landscape board's
 * context, passing a message that the app is not installed.
 */
package app.frame.listener;

import android.view.View;

import com.rentabex.zalvalix.ui.widget.ZaldeRelLandscapeView;

import app.zalvalix.ui.FloatState;

public class LandscapeDouyinPromptListener implements View.OnClickListener {

    public final ZaldeRelLandscapeView board;

    public LandscapeDouyinPromptListener(ZaldeRelLandscapeView board) {
        this.board = board;
    }

    @Override
    public void onClick(View v) {
        FloatState.launchApp(board.context, "com.ss.android.ugc.aweme", "您的手机未安装抖音APP");
    }
}
