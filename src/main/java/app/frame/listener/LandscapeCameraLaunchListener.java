/*
 * Opens a camera app from the landscape board: it asks the package manager for a launch intent for
 * one camera package id, tries a second id when the first gives none, and shows a long error toast
 * when neither resolves.
 */
package app.frame.listener;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.rentabex.zalvalix.ui.widget.ZaldeRelLandscapeView;

import app.zalvalix.ui.FloatState;

public class LandscapeCameraLaunchListener implements View.OnClickListener {

    public final ZaldeRelLandscapeView board;

    public LandscapeCameraLaunchListener(ZaldeRelLandscapeView board) {
        this.board = board;
    }

    @Override
    public void onClick(View v) {
        Intent intent = board.context.getPackageManager().getLaunchIntentForPackage("com.android.camera");
        if (intent == null) {
            intent = board.context.getPackageManager().getLaunchIntentForPackage("com.huawei.camera");
        }
        if (intent != null) {
            // FloatState.launchingApp is set only on the path that actually starts an activity.
            FloatState.launchingApp = true;
            board.context.startActivity(intent);
        } else {
            Toast.makeText(board.context, "打开相机失败", Toast.LENGTH_LONG).show();
        }
    }
}
