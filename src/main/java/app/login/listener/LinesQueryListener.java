/*
 * Receives the Lines object fetched after a registration and saves a new Lines with the same
 * title, content and count, owned by the newly registered user.
 */
package app.login.listener;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import com.rentabex.zalvalix.data.bean.Lines;
import com.rentabex.zalvalix.data.bmob.User;
import com.rentabex.zalvalix.ui.activity.login.LogRegActivity;

public final class LinesQueryListener extends QueryListener<Lines> {
    public final LogRegActivity activity;

    public final User user;

    public LinesQueryListener(LogRegActivity logRegActivity, User user) {
        this.activity = logRegActivity;
        this.user = user;
    }

    @Override
    public void done(Lines lines, BmobException bmobException) {
        // Nothing is copied when the query failed, found nothing or got no user. The save result
        // goes to StringSaveListener, which ignores it.
        if (bmobException == null && lines != null) {
            if (this.user != null) {
                new Lines(lines.getTitle(), lines.getContent(), lines.getLinesCount(), this.user).save(new StringSaveListener());
            }
        }
    }
}
