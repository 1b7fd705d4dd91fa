/*
 * Starts the landscape settings service for the board on click. It does nothing while
 * FloatState.settingRunning is set. Otherwise it sets FloatState.settingVisible to true before
 * starting, where the frame and panel start listeners clear it.
 */
package app.frame.listener;

import android.content.Intent;
import android.view.View;

import com.jw.float_dialog.SettingServiceLandSpace;
import com.rentabex.zalvalix.ui.widget.ZaldeRelLandscapeView;

import app.zalvalix.ui.FloatState;

public class LandscapeSettingsStartListener implements View.OnClickListener {

    public final ZaldeRelLandscapeView board;

    public LandscapeSettingsStartListener(ZaldeRelLandscapeView board) {
        this.board = board;
    }

    @Override
    public void onClick(View v) {
        if (!FloatState.settingRunning) {
            FloatState.settingVisible = true;
            board.context.startService(new Intent(board.context, SettingServiceLandSpace.class));
        }
    }
}
