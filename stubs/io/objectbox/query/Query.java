// Stand-in for ObjectBox's Query: runs the builder's conditions over the stored rows, in id
// order unless an order was given.
package io.objectbox.query;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query<T> {
    private final Box<T> box;
    private final List<Integer> propertyIds;
    private final List<Object> values;
    private final int orderId;
    private final boolean descending;

    Query(Box<T> box, List<Integer> propertyIds, List<Object> values, int orderId, boolean descending) {
        this.box = box;
        this.propertyIds = propertyIds;
        this.values = values;
        this.orderId = orderId;
        this.descending = descending;
    }

    public ArrayList<T> find() {
        List<Map<Integer, Object>> rows = new ArrayList<>();
        for (Map<Integer, Object> row : box.rows()) {
            if (matches(row)) {
                rows.add(row);
            }
        }
        if (orderId != 0) {
            Collections.sort(rows, new Comparator<Map<Integer, Object>>() {
                @Override
                public int compare(Map<Integer, Object> a, Map<Integer, Object> b) {
                    int result = compareValues(a.get(orderId), b.get(orderId));
                    return descending ? -result : result;
                }
            });
        }
        ArrayList<T> result = new ArrayList<>();
        for (Map<Integer, Object> row : rows) {
            result.add(box.read(row));
        }
        return result;
    }

    public T findFirst() {
        List<T> result = find();
        return result.isEmpty() ? null : result.get(0);
    }

    /** Null when nothing matches; more than one match is an error. */
    public T findUnique() {
        List<T> result = find();
        if (result.size() > 1) {
            // More than one match raises IllegalStateException in this stub, where ObjectBox
            // throws its own NonUniqueResultException.
            throw new IllegalStateException("Query has " + result.size() + " results, not one");
        }
        return result.isEmpty() ? null : result.get(0);
    }

    private boolean matches(Map<Integer, Object> row) {
        for (int i = 0; i < propertyIds.size(); i++) {
            Object stored = row.get(propertyIds.get(i));
            Object value = values.get(i);
            if (value instanceof Long) {
                if (!(stored instanceof Number) || ((Number) stored).longValue() != (Long) value) {
                    return false;
                }
            } else if (!value.equals(stored)) {
                return false;
            }
        }
        return true;
    }

    /** Absent values sort first. */
    @SuppressWarnings("unchecked")
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
