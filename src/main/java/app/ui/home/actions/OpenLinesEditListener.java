/*
 * Listener for the clipboard prompt that carries the copied text. Its onDisagree opens
 * LinesEditActivity with that text under EXTRA_LINES_CONTENT, and its onAgree does nothing.
 */
package app.ui.home.actions;

import android.content.Intent;

import com.rentabex.zalvalix.ui.activity.home.HomeActivity;
import com.rentabex.zalvalix.ui.activity.text.LinesEditActivity;
import app.ui.popup.WarnWindow;

/**
 * ClassName: OpenLinesEditListener
 *
 */
public final class OpenLinesEditListener implements WarnWindow.WarnWindowListener {

    public final String text;
    public final HomeActivity activity;

    public OpenLinesEditListener(HomeActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onAgree() {

    }

    @Override
    public void onDisagree() {
        Intent intent = new Intent(activity, LinesEditActivity.class);
        intent.putExtra("EXTRA_LINES_CONTENT", text);
        activity.startActivity(intent);
    }
}
