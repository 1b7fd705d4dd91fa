/*
 * Click handler on the landscape board that tears down the floating display: it updates
 * FloatState, posts an UnbindServiceEvent on the default EventBus, stops the frame settings
 * service when settings are running, and starts LogoService unless FloatState.outsideLauncher is
 * set.
 */
package app.frame.listener;

import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.view.View;

import app.zalvalix.ui.FloatState;
import app.placeholder.UnbindServiceEvent;
import com.jw.float_dialog.LogoService;
import com.rentabex.zalvalix.service.frame.FloatingFrameLandscapeSettingsService;
import com.rentabex.zalvalix.ui.widget.ZaldeRelLandscapeView;

import java.util.Objects;

/** 横屏提词板关闭功能事件. */
public final class BoardStopClickListener implements View.OnClickListener {

    private final ZaldeRelLandscapeView board;

    public BoardStopClickListener(ZaldeRelLandscapeView board) {
        this.board = board;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(board);
        FloatState.floatShowing = true;

        FloatState.checkTopActivity(board.context);
        // Posted before the service checks, so subscribers receive it whether or not either
        // service call below is made.
        EventBus.getDefault().post(new UnbindServiceEvent());

        if (FloatState.settingRunning) {
            board.context.stopService(new Intent(board.context, FloatingFrameLandscapeSettingsService.class));
        }
        if (!FloatState.outsideLauncher) {
            board.context.startService(new Intent(board.context, LogoService.class));
        }
    }
}
