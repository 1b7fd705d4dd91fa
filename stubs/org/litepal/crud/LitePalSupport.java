// Stand-in for LitePal (org.litepal, not served here): the base of the model classes; a model is a
// row of its class's table.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.litepal.LitePal;

public class LitePalSupport {

    /** Inserts this object as a new row. */
    public boolean save() {
        return LitePal.getDatabase().insert(tableOf(getClass()), null, values()) > 0;
    }

    /** Writes this object's fields over the row of that id; the number of rows changed. */
    public int update(long id) {
        return LitePal.getDatabase().update(tableOf(getClass()), values(), "id = ?", new String[]{String.valueOf(id)});
    }

    private ContentValues values() {
        ContentValues values = new ContentValues();
        for (Field field : columns(getClass())) {
            try {
                Object value = field.get(this);
                values.put(field.getName(), value == null ? null : value.toString());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return values;
    }

    public static String tableOf(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    /** The model's own fields, in a fixed order. */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        fields.sort(Comparator.comparing(Field::getName));
        return fields;
    }

    /** Makes a model from a row: through its shortest constructor, given empty values, then its fields. */
    public static <T> T fromRow(Class<T> modelClass, Cursor cursor) {
        try {
            Constructor<?> shortest = null;
            for (Constructor<?> constructor : modelClass.getDeclaredConstructors()) {
                if (shortest == null || constructor.getParameterCount() < shortest.getParameterCount()) {
                    shortest = constructor;
                }
            }
            Object[] arguments = new Object[shortest.getParameterCount()];
            Class<?>[] types = shortest.getParameterTypes();
            for (int i = 0; i < types.length; i++) {
                arguments[i] = types[i] == String.class ? "" : types[i] == int.class ? 0 : null;
            }
            shortest.setAccessible(true);
            T model = modelClass.cast(shortest.newInstance(arguments));
            for (Field field : columns(modelClass)) {
                int column = cursor.getColumnIndex(field.getName());
                if (field.getType() == String.class) {
                    field.set(model, cursor.getString(column));
                } else if (field.getType() == int.class || field.getType() == Integer.class) {
                    field.set(model, cursor.getInt(column));
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make " + modelClass.getName(), e);
        }
    }
}
