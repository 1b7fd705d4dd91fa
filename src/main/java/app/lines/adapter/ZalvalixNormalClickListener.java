/*
 * Click handler for one row's normal button. On each click it fetches the NoteItem currently at
 * that position and passes it, with the position, to onItemQuery.
 */
package app.lines.adapter;

import android.view.View;


public final class ZalvalixNormalClickListener implements View.OnClickListener {
    public final TextListAdapter adapter;
    public final int position;

    public ZalvalixNormalClickListener(TextListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        adapter.listener.onItemQuery(adapter.textBeans.get(position), position);
    }
}
