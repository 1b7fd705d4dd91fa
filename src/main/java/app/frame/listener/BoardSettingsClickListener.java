/*
 * Click handler that asks for the landscape settings service from the board, unless FloatState
 * reports a settings instance already running.
 */
package app.frame.listener;

import android.content.Intent;
import android.view.View;

import app.zalvalix.ui.FloatState;
import com.jw.float_dialog.SettingServiceLandSpace;
import com.rentabex.zalvalix.ui.widget.ZaldeRelLandscapeView;

/**
 * 进入横屏提词板设置页面
 * */
public class BoardSettingsClickListener implements View.OnClickListener {
    private final ZaldeRelLandscapeView board;
    public BoardSettingsClickListener(ZaldeRelLandscapeView board) {
        this.board = board;
    }

    @Override
    public void onClick(View v) {
        if (FloatState.settingRunning) {
            return;
        }
        // The flag is cleared before startService, so it already holds false when the service
        // start is requested.
        FloatState.settingVisible = false;
        board.context.startService(new Intent(board.context, SettingServiceLandSpace.class));
    }
}
