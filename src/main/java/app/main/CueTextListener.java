/*
 * Keeps a PersonFragment reference for use as an XTextView drawable-right click listener; it
 * declares no behaviour of its own.
 */
package app.main;

import com.rentabex.zalvalix.ui.widget.XTextView;

public final class CueTextListener implements XTextView.OnDrawableRightClickListener {
    public final PersonFragment fragment;

    public CueTextListener(PersonFragment fragment) {
        this.fragment = fragment;
    }
}
