package app.zalderel;

import java.util.Objects;

import android.view.View;
import android.widget.Toast;

import zalvalix.model.NoteItem;
import app.placeholder.TextSavedEvent;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.text.TextEditActivity;
import org.greenrobot.eventbus.EventBus;

/**
 * Builds a note from the title and content, saves it, and once it is saved posts a TextSavedEvent
 * and closes the editor.
 */
public final class TextEditSaveClickListener implements View.OnClickListener {
    public TextEditSaveClickListener(TextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Empty fields fall back to their hint text
        String content = (Objects.equals(activity.getContentEditText().getEditText().getText().toString(), "")
                ? activity.getContentEditText().getEditText().getHint()
                : activity.getContentEditText().getEditText().getText()).toString();
        String title = (Objects.equals(activity.getTitleEditText().getText().toString(), "")
                ? activity.getTitleEditText().getHint()
                : activity.getTitleEditText().getText()).toString();

        // The constructor takes the title first, then the content.
        NoteItem note = new NoteItem(title, content);

        // A failed save is shown, and the editor stays open with the note; only a saved note posts
        // the event and closes the editor.
        boolean saved = false;
        try {
            saved = note.save();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!saved) {
            Toast.makeText(activity, activity.getString(R.string.Save_failed), Toast.LENGTH_LONG).show();
            return;
        }

        EventBus.getDefault().post(new TextSavedEvent());
        activity.finish();
    }

    public final TextEditActivity activity;
}
