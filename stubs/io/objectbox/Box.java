// Stand-in for ObjectBox's Box: puts entities through their generated Cursor and reads rows back
// into new entities (no-arg constructor, fields set by the properties' names), filling their
// ToMany and ToOne relations from the store.
package io.objectbox;

import io.objectbox.annotation.apihint.Internal;
import io.objectbox.query.QueryBuilder;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
    }

    Cursor<T> cursor() {
        return info.getCursorFactory().createCursor(null, 0, store);
    }

    /**
     * Each put writes the whole store to its file at once, with no transaction around it, where
     * ObjectBox commits through its own native database.
     */
    public long put(T entity) {
        long id = cursor().put(entity);
        store.save();
        return id;
    }

    public void put(Collection<T> entities) {
        Cursor<T> cursor = cursor();
        for (T entity : entities) {
            cursor.put(entity);
        }
        store.save();
    }

    public T get(long id) {
        Map<Integer, Object> row = store.table(info).get(id);
        return row != null ? read(row) : null;
    }

    public List<T> getAll() {
        List<T> all = new ArrayList<>();
        for (Map<Integer, Object> row : rows()) {
            all.add(read(row));
        }
        return all;
    }

    public long count() {
        return store.table(info).size();
    }

    public void remove(long id) {
        store.table(info).remove(id);
        store.save();
    }

    public void remove(T entity) {
        remove(info.getIdGetter().getId(entity));
    }

    public void remove(Collection<T> entities) {
        for (T entity : entities) {
            store.table(info).remove(info.getIdGetter().getId(entity));
        }
        store.save();
    }

    public void removeAll() {
        store.table(info).clear();
        store.save();
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** The stored rows in id order; a row maps property ids to values. */
    @Internal
    public Collection<? extends Map<Integer, Object>> rows() {
        return store.table(info).values();
    }

    /** Builds the entity a row holds. */
    @Internal
    @SuppressWarnings("unchecked")
    public T read(Map<Integer, Object> row) {
        try {
            Class<T> type = info.getEntityClass();
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Property<T> property : info.getAllProperties()) {
                Object value = row.get(property.id);
                Field field = field(type, property.name);
                if (field != null) {
                    setField(field, entity, value);
                } else if (value != null && property.name.endsWith("Id")) {
                    // The id of a ToOne's target, named after the ToOne field.
                    ToOne<Object> toOne = (ToOne<Object>) field(type, property.name.substring(0, property.name.length() - 2)).get(entity);
                    // The ToOne target is fetched at once while the entity is read, where
                    // ObjectBox resolves a ToOne lazily from its stored target id.
                    toOne.setTarget(store.boxFor(toOne.targetClass).get(((Number) value).longValue()));
                }
            }
            long id = ((Number) row.get(info.getIdProperty().id)).longValue();
            // Every ToMany is filled from the store while the entity is read, skipping targets
            // whose rows are gone; ObjectBox instead loads a ToMany lazily on first access.
            for (Field field : type.getDeclaredFields()) {
                if (field.getType() == ToMany.class) {
                    field.setAccessible(true);
                    ToMany<Object> toMany = (ToMany<Object>) field.get(entity);
                    Box<Object> targets = store.boxFor(toMany.targetClass);
                    for (long targetId : store.getRelation(toMany.relationId, id)) {
                        Object target = targets.get(targetId);
                        if (target != null) {
                            toMany.add(target);
                        }
                    }
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + info.getEntityName(), e);
        }
    }

    private static Field field(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    /** Numbers come back as the field's type (booleans were stored as 1 or 0, dates as millis). */
    private static void setField(Field field, Object entity, Object value) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (value == null) {
            if (!type.isPrimitive()) {
                field.set(entity, null);
            }
        } else if (type == long.class) {
            field.setLong(entity, ((Number) value).longValue());
        } else if (type == int.class) {
            field.setInt(entity, ((Number) value).intValue());
        } else if (type == boolean.class) {
            field.setBoolean(entity, ((Number) value).longValue() != 0);
        } else if (type == double.class) {
            field.setDouble(entity, ((Number) value).doubleValue());
        } else if (type == float.class) {
            field.setFloat(entity, ((Number) value).floatValue());
        } else if (type == Date.class) {
            field.set(entity, new Date(((Number) value).longValue()));
        } else {
            field.set(entity, value);
        }
    }
}
