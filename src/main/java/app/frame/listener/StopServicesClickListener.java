/*
 * Click handler on the landscape board with the same shutdown steps as FrameStopClickListener:
 * clears floatShowing, runs checkTopActivity, stops BeyondServiceLandSpace, stops settings only if
 * running, and starts LogoService unless outsideLauncher is set.
 */
package app.frame.listener;

import android.content.Intent;
import android.view.View;

import app.zalvalix.ui.FloatState;
import com.jw.float_dialog.BeyondServiceLandSpace;
import com.jw.float_dialog.LogoService;
import com.jw.float_dialog.SettingServiceLandSpace;
import com.rentabex.zalvalix.ui.widget.ZaldeRelLandscapeView;

/**
 * 横屏提词板关闭功能事件.
 * */
public class StopServicesClickListener implements View.OnClickListener {
    private final ZaldeRelLandscapeView board;

    public StopServicesClickListener(ZaldeRelLandscapeView board) {
        this.board = board;
    }

    @Override
    public void onClick(View v) {
        FloatState.floatShowing = false;
        // checkTopActivity runs with floatShowing already false and before the service calls, so
        // any FloatState flags it sets are seen by the checks below.
        FloatState.checkTopActivity(board.context);
        board.context.stopService(new Intent(board.context, BeyondServiceLandSpace.class));
        if (FloatState.settingRunning) {
            board.context.stopService(new Intent(board.context, SettingServiceLandSpace.class));
        }
        if (!FloatState.outsideLauncher) {
            board.context.startService(new Intent(board.context, LogoService.class));
        }
    }
}
