/*
 * Click handler for one row's float button. On each click it fetches the NoteItem currently at
 * that position and passes it, with the position, to onItemUpdate.
 */
package app.lines.adapter;

import android.view.View;


public final class ZalvalixFloatClickListener implements View.OnClickListener {
    public final TextListAdapter adapter;
    public final int position;

    public ZalvalixFloatClickListener(TextListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        adapter.listener.onItemUpdate(adapter.textBeans.get(position), position);
    }
}
