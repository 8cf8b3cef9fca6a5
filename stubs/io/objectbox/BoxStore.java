// Stand-in for ObjectBox's BoxStore, in plain Java: rows (property id to value) per entity and
// to-many relation ids per relation, kept in memory and written whole to one file with Java
// serialization after each change, so they survive a restart of the app.
package io.objectbox;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public class BoxStore {
    private final File file;
    private final HashMap<Class<?>, Box<?>> boxes = new HashMap<>();
    /** Entity name to rows by id. */
    private HashMap<String, TreeMap<Long, HashMap<Integer, Object>>> tables = new HashMap<>();
    /** Entity name to the last id handed out; ids are not reused after a remove. */
    private HashMap<String, Long> lastIds = new HashMap<>();
    /** Relation id to the target ids of each source id. */
    private HashMap<Integer, HashMap<Long, long[]>> relations = new HashMap<>();

    @SuppressWarnings("unchecked")
    BoxStore(File file, List<EntityInfo<?>> entities) {
        this.file = file;
        for (EntityInfo<?> info : entities) {
            boxes.put(info.getEntityClass(), new Box<>(this, info));
        }
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                tables = (HashMap<String, TreeMap<Long, HashMap<Integer, Object>>>) in.readObject();
                lastIds = (HashMap<String, Long>) in.readObject();
                relations = (HashMap<Integer, HashMap<Long, long[]>>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            throw new IllegalArgumentException(entityClass + " is not a known entity");
        }
        return box;
    }

    TreeMap<Long, HashMap<Integer, Object>> table(EntityInfo<?> info) {
        TreeMap<Long, HashMap<Integer, Object>> table = tables.get(info.getDbName());
        if (table == null) {
            table = new TreeMap<>();
            tables.put(info.getDbName(), table);
        }
        return table;
    }

    /** Stores the row under its id, or under a new one when id is 0, and returns the id. */
    long putRow(EntityInfo<?> info, long id, HashMap<Integer, Object> row) {
        Long last = lastIds.get(info.getDbName());
        long lastId = last != null ? last : 0;
        if (id == 0) {
            id = lastId + 1;
        }
        lastIds.put(info.getDbName(), Math.max(id, lastId));
        row.put(info.getIdProperty().id, id);
        table(info).put(id, row);
        return id;
    }

    void setRelation(int relationId, long sourceId, long[] targetIds) {
        HashMap<Long, long[]> relation = relations.get(relationId);
        if (relation == null) {
            relation = new HashMap<>();
            relations.put(relationId, relation);
        }
        relation.put(sourceId, targetIds);
    }

    long[] getRelation(int relationId, long sourceId) {
        HashMap<Long, long[]> relation = relations.get(relationId);
        long[] targetIds = relation != null ? relation.get(sourceId) : null;
        return targetIds != null ? targetIds : new long[0];
    }

    void save() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(tables);
            out.writeObject(lastIds);
            out.writeObject(relations);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }
}
