package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.data.bmob.User;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** What the tests share: letting the app's threads and main looper run, and its latest popup. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Runs the main looper while background threads (waits, replies, downloads) finish. */
    public static void settle(long millis) {
        for (long waited = 0; waited <= millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the app's latest top toast. */
    public static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString();
    }

    /** Signs a user up on the backend stand-in, which leaves it logged in. */
    public static User signUp(String username, String email, String password) {
        User user = new User();
        user.setUsername(username);
        user.setEmail(email);
        user.setPassword(password);
        user.setPwd(password);
        user.signUp(new cn.bmob.v3.listener.SaveListener<User>() {
            @Override
            public void done(User result, cn.bmob.v3.exception.BmobException e) {
            }
        });
        settle(0);
        return cn.bmob.v3.BmobUser.getCurrentUser(User.class);
    }

    /** Logs in on the backend stand-in; the current user stays null when refused. */
    public static void logIn(String username, String password) {
        User user = new User();
        user.setUsername(username);
        user.setPassword(password);
        user.login(new cn.bmob.v3.listener.SaveListener<User>() {
            @Override
            public void done(User result, cn.bmob.v3.exception.BmobException e) {
            }
        });
        settle(0);
    }

    /** Saves a row of lines for the user on the backend stand-in. */
    public static void saveLines(String title, String content, User user) {
        new com.rentabex.zalvalix.data.bean.Lines(title, content, content.length(), user).save(new cn.bmob.v3.listener.SaveListener<String>() {
            @Override
            public void done(String id, cn.bmob.v3.exception.BmobException e) {
            }
        });
        settle(0);
    }

    /** Lays a list out so that its rows exist. */
    public static androidx.recyclerview.widget.RecyclerView laidOut(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The next service start of the given class, skipping the app's other service starts. */
    public static android.content.Intent nextStarted(Class<?> service) {
        for (android.content.Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(); intent != null;
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) {
            if (intent.getComponent().getClassName().equals(service.getName())) {
                return intent;
            }
        }
        return null;
    }

    public static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
