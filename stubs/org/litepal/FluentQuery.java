// Stand-in for LitePal (org.litepal, not served here): a query on one model class's table.
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        List<T> found = new ArrayList<>();
        // Rows come sorted by id in this stub; LitePal itself sorts only when order() is called.
        try (Cursor cursor = LitePal.getDatabase().query(LitePalSupport.tableOf(modelClass), null, where, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                found.add(LitePalSupport.fromRow(modelClass, cursor));
            }
        }
        return found;
    }
}
