// Stand-in for ObjectBox's QueryBuilder: equal conditions (all must hold) and one sort order.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.List;

public class QueryBuilder<T> {
    private final Box<T> box;
    private final List<Integer> propertyIds = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private int orderId;
    private boolean descending;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        return condition(property, value);
    }

    /** Booleans are stored as 1 or 0. */
    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        return condition(property, value ? 1L : 0L);
    }

    public QueryBuilder<T> equal(Property<T> property, String value) {
        return condition(property, value);
    }

    public QueryBuilder<T> order(Property<T> property) {
        // A later order or orderDesc call replaces this one, whereas ObjectBox keeps each call as
        // a further sort key.
        orderId = property.id;
        descending = false;
        return this;
    }

    public QueryBuilder<T> orderDesc(Property<T> property) {
        orderId = property.id;
        descending = true;
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, propertyIds, values, orderId, descending);
    }

    private QueryBuilder<T> condition(Property<T> property, Object value) {
        propertyIds.add(property.id);
        values.add(value);
        return this;
    }
}
