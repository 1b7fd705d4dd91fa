// Stand-in for the Bmob cloud (cn.bmob.v3, not served here): the "server" kept on this device, one
// JSON file in the app's files dir, tables named after the classes, rows by objectId. It is
// created from the seed file stubs/cn/bmob/v3/seed.json (the server's fixed rows).
package cn.bmob.v3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import cn.bmob.v3.exception.BmobException;

/**
 * Keeps every table in one in-memory JSONObject that open loads, so open must run before any other
 * call, and each successful insert, update, delete or session change rewrites the whole file. Rows
 * are built by reflection over the non-static, non-transient fields of the class and its
 * superclasses, skipping nulls, with a nested BmobObject stored as a pointer that holds only its
 * objectId. fromRow reverses this: it narrows JSON numbers to the field's numeric type, never
 * fills the password field, and fills in a pointer's target only when the field is named in
 * include and that row exists. Callers get their answer through reply, which posts it to the main
 * looper so it arrives after the call has returned. The signed-in user's id is kept under its own
 * top-level key beside the tables.
 */
final class BmobStore {
    static final String USER_TABLE = "_User";
    private static final String SESSION = "_session";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static File file;
    private static JSONObject data;

    private BmobStore() {
    }

    static synchronized void open(Context context) {
        file = new File(context.getFilesDir(), "bmob.json");
        try {
            if (file.exists()) {
                data = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } else {
                data = new JSONObject(readSeed());
                save();
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Bmob store unreadable: " + file, e);
        }
    }

    private static String readSeed() throws IOException {
        try (InputStream in = BmobStore.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                return "{}";
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    private static void save() {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Bmob store unwritable: " + file, e);
        }
    }

    /** Answers on the main thread after the call has returned, as a server's reply would. */
    static void reply(Runnable answer) {
        MAIN.post(answer);
    }

    static String tableOf(Class<?> type) {
        return BmobUser.class.isAssignableFrom(type) ? USER_TABLE : type.getSimpleName();
    }

    private static JSONObject table(String name) {
        JSONObject table = data.optJSONObject(name);
        if (table == null) {
            table = new JSONObject();
            put(data, name, table);
        }
        return table;
    }

    static synchronized JSONObject row(String table, String objectId) {
        return objectId == null ? null : table(table).optJSONObject(objectId);
    }

    static synchronized List<JSONObject> rows(String table) {
        List<JSONObject> rows = new ArrayList<>();
        JSONObject all = table(table);
        for (Iterator<String> ids = all.keys(); ids.hasNext(); ) {
            rows.add(all.optJSONObject(ids.next()));
        }
        return rows;
    }

    /** Inserts the object's non-null fields as a new row and gives it its id and dates. */
    static synchronized String insert(BmobObject object) {
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        String now = now();
        object.setObjectId(id);
        object.createdAt = now;
        object.updatedAt = now;
        JSONObject row = toRow(object);
        put(row, "_ts", System.nanoTime());
        put(table(tableOf(object.getClass())), id, row);
        save();
        return id;
    }

    /** Writes the object's non-null fields over the row; false when there is no such row. */
    static synchronized boolean update(BmobObject object, String objectId) {
        JSONObject row = row(tableOf(object.getClass()), objectId);
        if (row == null) {
            return false;
        }
        JSONObject changes = toRow(object);
        for (Iterator<String> names = changes.keys(); names.hasNext(); ) {
            String name = names.next();
            if (!name.equals("objectId") && !name.equals("createdAt")) {
                put(row, name, changes.opt(name));
            }
        }
        put(row, "updatedAt", now());
        put(row, "_ts", System.nanoTime());
        save();
        return true;
    }

    static synchronized boolean delete(String table, String objectId) {
        if (objectId == null || table(table).remove(objectId) == null) {
            return false;
        }
        save();
        return true;
    }

    static synchronized String session() {
        return data.optString(SESSION, null);
    }

    static synchronized void session(String userId) {
        if (userId == null) {
            data.remove(SESSION);
        } else {
            put(data, SESSION, userId);
        }
        save();
    }

    static BmobException notFound(String objectId) {
        return new BmobException("object not found for " + objectId + ".");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    // Rows hold a field's value; a pointer to another object holds that object's id.
    private static JSONObject toRow(Object object) {
        JSONObject row = new JSONObject();
        for (Field field : fields(object.getClass())) {
            Object value = get(field, object);
            if (value instanceof BmobObject) {
                value = pointer((BmobObject) value);
            }
            if (value != null) {
                put(row, field.getName(), value);
            }
        }
        return row;
    }

    static Object pointer(BmobObject object) {
        JSONObject pointer = new JSONObject();
        put(pointer, "__type", "Pointer");
        put(pointer, "objectId", object.getObjectId());
        return pointer;
    }

    /** The object of a row; pointers named in include are filled in, others carry their id. */
    static <T> T fromRow(Class<T> type, JSONObject row, Set<String> include) {
        try {
            T object = type.getDeclaredConstructor().newInstance();
            for (Field field : fields(type)) {
                Object value = row.opt(field.getName());
                if (value == null || field.getName().equals("password")) {
                    continue;
                }
                if (BmobObject.class.isAssignableFrom(field.getType())) {
                    String id = ((JSONObject) value).optString("objectId", null);
                    JSONObject target = row(tableOf(field.getType()), id);
                    if (include.contains(field.getName()) && target != null) {
                        value = fromRow(field.getType(), target, java.util.Collections.emptySet());
                    } else {
                        BmobObject reference = (BmobObject) field.getType().getDeclaredConstructor().newInstance();
                        reference.setObjectId(id);
                        value = reference;
                    }
                } else if (field.getType() == Integer.class || field.getType() == int.class) {
                    value = ((Number) value).intValue();
                } else if (field.getType() == Long.class || field.getType() == long.class) {
                    value = ((Number) value).longValue();
                } else if (field.getType() == Float.class || field.getType() == float.class) {
                    value = ((Number) value).floatValue();
                } else if (field.getType() == Double.class || field.getType() == double.class) {
                    value = ((Number) value).doubleValue();
                }
                field.set(object, value);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make " + type.getName(), e);
        }
    }

    static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void put(JSONObject object, String name, Object value) {
        try {
            object.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(name, e);
        }
    }
}
