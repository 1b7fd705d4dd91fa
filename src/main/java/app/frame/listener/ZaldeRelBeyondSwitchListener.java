/*
 * Click handler for a ZaldeRelView that reaches services through that view's public context field.
 * It does the same service swap as the floating frame's FrameBeyondSwitchListener.
 */
package app.frame.listener;

import android.content.Intent;
import android.view.View;

import com.jw.float_dialog.BeyondServiceLandSpace;
import com.jw.float_dialog.BeyondService;
import com.rentabex.zalvalix.ui.widget.ZaldeRelView;

/**
 * Cue board counterpart of FrameBeyondSwitchListener. It stops BeyondService and then starts
 * BeyondServiceLandSpace, in that order.
 */
public class ZaldeRelBeyondSwitchListener implements View.OnClickListener {

    public final ZaldeRelView zaldeRelView;

    public ZaldeRelBeyondSwitchListener(ZaldeRelView zaldeRelView) {
        this.zaldeRelView = zaldeRelView;
    }

    @Override
    public void onClick(View v) {
        // stopService on a service that is not running just returns false, so the click starts
        // BeyondServiceLandSpace whether or not BeyondService was up.
        zaldeRelView.context.stopService(new Intent(zaldeRelView.context, BeyondService.class));
        zaldeRelView.context.startService(new Intent(zaldeRelView.context, BeyondServiceLandSpace.class));
    }

}
