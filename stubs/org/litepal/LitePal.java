// Stand-in for LitePal (org.litepal, not served here): a small object store on the device's SQLite.
// assets/litepal.xml names the database and the model classes, one table each, one column per
// field.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public final class LitePal {
    private static Context context;
    private static SQLiteDatabase database;

    private LitePal() {
    }

    public static void initialize(Context applicationContext) {
        context = applicationContext.getApplicationContext();
        database = null;
    }

    /** Opens the database named in assets/litepal.xml and makes a table for each mapped class. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (database != null) {
            return database;
        }
        String name = "litepal";
        List<String> classes = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = android.util.Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "dbname".equals(parser.getName())) {
                    name = parser.getAttributeValue(null, "value");
                } else if (event == XmlPullParser.START_TAG && "mapping".equals(parser.getName())) {
                    classes.add(parser.getAttributeValue(null, "class"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("assets/litepal.xml unreadable", e);
        }
        database = context.openOrCreateDatabase(name + ".db", Context.MODE_PRIVATE, null);
        for (String className : classes) {
            try {
                StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                        .append(LitePalSupport.tableOf(Class.forName(className))).append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
                for (Field field : LitePalSupport.columns(Class.forName(className))) {
                    sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
                }
                database.execSQL(sql.append(")").toString());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(className, e);
            }
        }
        return database;
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return where().find(modelClass);
    }

    /** conditions[0] is the where clause, with ? for each of the values that follow. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }
}
