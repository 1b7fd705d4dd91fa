/*
 * Click handler that sends the edited title, content and enteredCount to Bmob. In update mode it
 * updates the existing lines record, and otherwise it creates a new one. Each call reports its
 * result to the listener passed with it.
 */
package app.zalderel;

import android.view.View;


import cn.bmob.v3.BmobUser;

import com.rentabex.zalvalix.data.bean.Lines;
import com.rentabex.zalvalix.data.bmob.User;
import com.rentabex.zalvalix.ui.activity.text.LinesEditActivity;

public final class LinesSaveClickListener implements View.OnClickListener {
    public LinesSaveClickListener(LinesEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        if (activity.isUpdate) {
            // In both branches the title comes from titleInput and the content from contentInput.
            String title = activity.binding.titleInput.getText().toString();
            String content = activity.binding.contentInput.getText().toString();
            // A fresh Lines object holds only the edited fields and is applied to linesObjectId,
            // so no owner is set on the update path.
            Lines lines = new Lines();
            lines.setTitle(title);
            lines.setContent(content);
            lines.setLinesCount(activity.enteredCount);
            lines.update(activity.linesObjectId, new SaveLinesUpdateListener(activity));
        } else {
            String title = activity.binding.titleInput.getText().toString();
            String content = activity.binding.contentInput.getText().toString();
            // New records are linked to the current Bmob user when they are created.
            new Lines(title, content, activity.enteredCount, BmobUser.getCurrentUser(User.class)).save(new SaveLinesListener(activity));
        }
    }

    public final LinesEditActivity activity;
}
