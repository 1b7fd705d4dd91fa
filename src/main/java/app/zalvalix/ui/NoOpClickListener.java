/*
 * Click handler whose onClick ignores the click; the window it is built with is kept in a public
 * field and not read here.
 */
package app.zalvalix.ui;

import app.frame.listener.FloatingFrameView;
import android.view.View;

public class NoOpClickListener implements View.OnClickListener {

    public final FloatingFrameView window;

    public NoOpClickListener(FloatingFrameView window) {
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        // do nothing
    }
}
