package app.zalvalix.ui;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {

    public final PrompterWindow window;

    public NoOpClickListener(PrompterWindow window) {
        this.window = window;
    }

    /**
     * Ignores the click; window is kept but not read here.
     */
    @Override
    public void onClick(View view) {
        // do nothing
    }
}
