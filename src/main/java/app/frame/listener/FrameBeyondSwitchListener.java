/*
 * Click handler for the floating frame's orientation icon. It uses the frame's context to stop
 * BeyondService and then start BeyondServiceLandSpace.
 */
package app.frame.listener;

import android.content.Intent;
import android.view.View;

import com.jw.float_dialog.BeyondServiceLandSpace;
import com.jw.float_dialog.BeyondService;

public class FrameBeyondSwitchListener implements View.OnClickListener {
    public final FloatingFrameView service;

    public FrameBeyondSwitchListener(FloatingFrameView service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        // The stop comes first, so BeyondService is torn down before BeyondServiceLandSpace is
        // started.
        service.context.stopService(new Intent(service.context, BeyondService.class));
        // If BeyondServiceLandSpace is already running, startService delivers another start
        // command to it instead of creating a second instance.
        service.context.startService(new Intent(service.context, BeyondServiceLandSpace.class));
    }
}
