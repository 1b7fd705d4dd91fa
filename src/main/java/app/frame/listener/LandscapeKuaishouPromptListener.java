/*
 * On click, hands FloatState.launchApp the landscape board's context, a fixed package id and a
 * message that the app is not installed.
 */
package app.frame.listener;

import android.view.View;

import com.rentabex.zalvalix.ui.widget.ZaldeRelLandscapeView;

import app.zalvalix.ui.FloatState;

public class LandscapeKuaishouPromptListener implements View.OnClickListener {

    public final ZaldeRelLandscapeView board;

    public LandscapeKuaishouPromptListener(ZaldeRelLandscapeView board) {
        this.board = board;
    }

    @Override
    public void onClick(View v) {
        FloatState.launchApp(board.context, "com.smile.gifmaker", "您的手机未安装快手App");
    }
}
