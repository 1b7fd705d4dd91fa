// Stand-in for the Bmob cloud SDK (cn.bmob.v3, not served here): a query on one table of the
// on-device store. The table is the listener's type argument.
package cn.bmob.v3;

import org.json.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.QueryListener;

public class BmobQuery<T> {
    private final Map<String, Object> equalTo = new LinkedHashMap<>();
    private final Set<String> include = new HashSet<>();
    private String order;

    public BmobQuery<T> addWhereEqualTo(String key, Object value) {
        equalTo.put(key, value instanceof BmobObject ? BmobStore.pointer((BmobObject) value) : value);
        return this;
    }

    /** A column to sort by; a leading "-" sorts newest or largest first. */
    public BmobQuery<T> order(String order) {
        this.order = order;
        return this;
    }

    /** Pointer columns, comma separated, whose objects come back filled in. */
    public BmobQuery<T> include(String columns) {
        for (String column : columns.split(",")) {
            include.add(column.trim());
        }
        return this;
    }

    public void findObjects(final FindListener<T> listener) {
        Class<T> type = typeOf(listener);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : BmobStore.rows(BmobStore.tableOf(type))) {
            if (matches(row)) {
                rows.add(row);
            }
        }
        if (order != null) {
            final boolean descending = order.startsWith("-");
            final String column = descending ? order.substring(1) : order;
            // Rows compare by the column's text, so numbers order digit by digit, for example 10
            // before 9; the Bmob server orders numeric columns by value.
            Comparator<JSONObject> byColumn = Comparator.comparing(row -> row.optString(column));
            if (column.endsWith("At")) {
                byColumn = byColumn.thenComparingLong(row -> row.optLong("_ts"));
            }
            rows.sort(descending ? byColumn.reversed() : byColumn);
        }
        final List<T> found = new ArrayList<>();
        for (JSONObject row : rows) {
            found.add(BmobStore.fromRow(type, row, include));
        }
        BmobStore.reply(() -> listener.done(found, null));
    }

    public void getObject(final String objectId, final QueryListener<T> listener) {
        Class<T> type = typeOf(listener);
        JSONObject row = BmobStore.row(BmobStore.tableOf(type), objectId);
        final T found = row == null ? null : BmobStore.fromRow(type, row, include);
        BmobStore.reply(() -> listener.done(found, found == null ? BmobStore.notFound(objectId) : null));
    }

    private boolean matches(JSONObject row) {
        for (Map.Entry<String, Object> condition : equalTo.entrySet()) {
            Object stored = row.opt(condition.getKey());
            Object wanted = condition.getValue();
            if (wanted instanceof JSONObject) {
                if (!(stored instanceof JSONObject) || !((JSONObject) wanted).optString("objectId")
                        .equals(((JSONObject) stored).optString("objectId"))) {
                    return false;
                }
            } else if (stored == null || !String.valueOf(stored).equals(String.valueOf(wanted))) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<T> typeOf(Object listener) {
        Type type = listener.getClass().getGenericSuperclass();
        return (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
    }
}
