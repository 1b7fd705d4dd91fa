/*
 * Click handler on the text list editing screen that opens the text editor for a new note.
 */
package app.zalderel;

import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.ui.activity.text.TextEditActivity;
import com.rentabex.zalvalix.ui.activity.text.TextListEditActivity;

public final class TextListAddClickListener implements View.OnClickListener {
    public TextListAddClickListener(TextListEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The intent carries no extras.
        activity.startActivity(new Intent(activity, TextEditActivity.class));
    }

    public final TextListEditActivity activity;
}
