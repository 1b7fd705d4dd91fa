/*
 * Click handler for one avatar row. A click on any row other than the selected one reports that
 * position to the LineSelectListener, stores it as selectedIndex and then rebinds every row.
 */
package app.lines.adapter;

import android.view.View;


public final class AvatarClickListener implements View.OnClickListener {
    public final AvatarAdapter adapter;
    public final int position;

    public AvatarClickListener(int position, AvatarAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {

        if (position != adapter.selectedIndex) {
            adapter.listener.onLineSelected(position);
            adapter.selectedIndex = position;
            adapter.notifyDataSetChanged();
        }
    }
}
