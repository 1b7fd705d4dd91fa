/*
 * Click handler tied to one Lines item and its list position. Each click passes both values to
 * onDelete on the LinesAdapter's listener and ignores the clicked view.
 */
package app.lines.adapter;

import android.view.View;

import app.ui.adapter.LinesAdapter;

import com.rentabex.zalvalix.data.bean.Lines;

import kotlin.jvm.internal.Intrinsics;

public final class LinesClickListener implements View.OnClickListener {
    public final LinesAdapter adapter;
    public final Lines lines;
    public final int position;

    public LinesClickListener(LinesAdapter adapter, Lines lines, int position) {
        this.adapter = adapter;
        this.lines = lines;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        // The null check runs at click time, so a null item throws here before the callback is
        // reached.
        Intrinsics.checkNotNullParameter(lines, "$linesBean");
        adapter.listener.onDelete(lines, position);
    }
}
