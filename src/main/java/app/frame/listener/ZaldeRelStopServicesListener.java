/*
 * Closes the board on click. It marks the float hidden in FloatState, lets FloatState re-check the
 * top activity and stops BeyondService. It stops SettingService only while
 * FloatState.settingRunning is set. Finally it starts LogoService unless
 * FloatState.outsideLauncher is set, the same steps FrameStopServicesListener takes for the frame.
 */
package app.frame.listener;

import android.content.Intent;
import android.view.View;

import com.jw.float_dialog.BeyondService;
import com.jw.float_dialog.LogoService;
import com.jw.float_dialog.SettingService;
import com.rentabex.zalvalix.ui.widget.ZaldeRelView;

import app.zalvalix.ui.FloatState;

public class ZaldeRelStopServicesListener implements View.OnClickListener {

    public final ZaldeRelView board;

    public ZaldeRelStopServicesListener(ZaldeRelView board) {
        this.board = board;
    }

    @Override
    public void onClick(View v) {
        FloatState.floatShowing = false;
        FloatState.checkTopActivity(board.context);
        board.context.stopService(new Intent(board.context, BeyondService.class));
        if (FloatState.settingRunning) {
            board.context.stopService(new Intent(board.context, SettingService.class));
        }
        if (!FloatState.outsideLauncher) {
            board.context.startService(new Intent(board.context, LogoService.class));
        }
    }
}
