// Stand-in for the Bmob cloud SDK (cn.bmob.v3, not served here): the users table (_User) and the
// logged-in user of this device.
package cn.bmob.v3;

import org.json.JSONObject;

import java.util.Collections;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

public class BmobUser extends BmobObject {
    private String username;
    private String password;
    private String email;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /** Adds this user, unless its username or email is taken, and logs it in. */
    public <T> void signUp(final SaveListener<T> listener) {
        // Refusals carry only a message here, while the SDK's BmobException also holds a numeric
        // error code, read with getErrorCode.
        final BmobException refused = username == null || password == null
                ? new BmobException("username and password are required.")
                : taken(getObjectId());
        if (refused == null) {
            BmobStore.session(BmobStore.insert(this));
        }
        BmobStore.reply(() -> listener.done(refused == null ? cast(this) : null, refused));
    }

    /** Logs in with this object's username and password. */
    public <T> void login(final SaveListener<T> listener) {
        JSONObject match = null;
        for (JSONObject row : BmobStore.rows(BmobStore.USER_TABLE)) {
            if (username != null && username.equals(row.optString("username")) && password != null
                    && password.equals(row.optString("password"))) {
                match = row;
            }
        }
        final JSONObject user = match;
        if (user != null) {
            BmobStore.session(user.optString("objectId"));
        }
        BmobStore.reply(() -> {
            if (user == null) {
                listener.done(null, new BmobException("username or password incorrect."));
            } else {
                listener.done(cast(BmobStore.fromRow(getClass(), user, Collections.emptySet())), null);
            }
        });
    }

    /** Writes the changed fields, unless the new username or email belongs to another user. */
    @Override
    public void update(final String objectId, final UpdateListener listener) {
        final BmobException refused = taken(objectId);
        if (refused != null) {
            BmobStore.reply(() -> listener.done(refused));
        } else {
            super.update(objectId, listener);
        }
    }

    private BmobException taken(String ownId) {
        for (JSONObject row : BmobStore.rows(BmobStore.USER_TABLE)) {
            if (row.optString("objectId").equals(ownId)) {
                continue;
            }
            if (username != null && username.equals(row.optString("username"))) {
                return new BmobException("username '" + username + "' already taken.");
            }
            if (email != null && email.equals(row.optString("email"))) {
                return new BmobException("email '" + email + "' already taken.");
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T cast(Object object) {
        return (T) object;
    }

    /** The logged-in user as stored now, or null. */
    public static <T> T getCurrentUser(Class<T> type) {
        // This stub reads the session's row again on every call, while the SDK returns the user it
        // cached on the device at login, which can lag behind later changes until fetched again.
        JSONObject row = BmobStore.row(BmobStore.USER_TABLE, BmobStore.session());
        return row == null ? null : BmobStore.fromRow(type, row, Collections.emptySet());
    }

    public static boolean isLogin() {
        return BmobStore.row(BmobStore.USER_TABLE, BmobStore.session()) != null;
    }

    public static void logOut() {
        BmobStore.session(null);
    }

    /** Changes the logged-in user's password when the old one is right. */
    public static void updateCurrentUserPassword(String oldPassword, String newPassword, final UpdateListener listener) {
        JSONObject row = BmobStore.row(BmobStore.USER_TABLE, BmobStore.session());
        final BmobException refused;
        if (row == null) {
            refused = new BmobException("no user logged in.");
        } else if (!row.optString("password").equals(oldPassword)) {
            refused = new BmobException("old password incorrect.");
        } else {
            BmobUser change = new BmobUser();
            change.setPassword(newPassword);
            BmobStore.update(change, row.optString("objectId"));
            refused = null;
        }
        BmobStore.reply(() -> listener.done(refused));
    }
}
