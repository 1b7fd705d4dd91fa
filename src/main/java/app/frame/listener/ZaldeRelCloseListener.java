/*
 * Closes the board on click. It marks the float hidden in FloatState and lets FloatState re-check
 * the top activity. It posts an UnbindServiceEvent on the default EventBus instead of stopping a
 * service directly. It stops FloatingFrameSettingsService only when FloatState.settingRunning is
 * set, and it starts LogoService unless FloatState.outsideLauncher is set.
 */
package app.frame.listener;

import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.view.View;

import com.jw.float_dialog.LogoService;
import com.rentabex.zalvalix.service.frame.FloatingFrameSettingsService;
import com.rentabex.zalvalix.ui.widget.ZaldeRelView;

import app.placeholder.UnbindServiceEvent;
import app.zalvalix.ui.FloatState;

public final class ZaldeRelCloseListener implements View.OnClickListener {
    public final ZaldeRelView board;

    public ZaldeRelCloseListener(ZaldeRelView board) {
        this.board = board;
    }

    @Override
    public final void onClick(View view) {
        FloatState.floatShowing = false;
        FloatState.checkTopActivity(board.context);
        EventBus.getDefault().post(new UnbindServiceEvent());
        if (FloatState.settingRunning) {
            board.context.stopService(new Intent(board.context, FloatingFrameSettingsService.class));
        }
        if (!FloatState.outsideLauncher) {
            board.context.startService(new Intent(board.context, LogoService.class));
        }
    }
}
