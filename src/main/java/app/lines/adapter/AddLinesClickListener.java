/*
 * Click handler that ignores the clicked view and forwards every click to onClear on the
 * LinesAdapter's listener.
 */
package app.lines.adapter;

import android.view.View;

import app.ui.adapter.LinesAdapter;


public final class AddLinesClickListener implements View.OnClickListener {
    public final LinesAdapter adapter;

    public AddLinesClickListener(LinesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {

        adapter.listener.onClear();
    }
}
