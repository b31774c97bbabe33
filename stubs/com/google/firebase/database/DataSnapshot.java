/*
 * Stand-in for Firebase Realtime Database's com.google.firebase.database.DataSnapshot (not served by
 * any registry): an unchanging copy of the data at a location (or of a query's result), as handed
 * to listeners. Its children come in the query's order, or by key.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final DatabaseReference ref;
    /** A stored node: a key-ordered map of children, a String, Long, Double or Boolean; or null. */
    private final Object node;
    /** The children's keys in the query's order; null means by key. */
    private final List<String> order;

    DataSnapshot(DatabaseReference ref, Object node, List<String> order) {
        this.ref = ref;
        this.node = node;
        this.order = order;
    }

    public String getKey() {
        return ref.getKey();
    }

    public boolean exists() {
        return node != null;
    }

    /** The data as Java values: a HashMap (or an ArrayList for keys 0..n), String, Long, Double, Boolean or null. */
    public Object getValue() {
        return Values.toPlain(node);
    }

    /** The data converted into the class (a bean is filled through its setters or fields). */
    public <T> T getValue(Class<T> valueType) {
        return BeanMapper.convert(Values.toPlain(node), valueType);
    }

    /** The data at a path below this one ("a/b" goes two levels down); a missing one does not exist. */
    public DataSnapshot child(String pathString) {
        Object child = node;
        for (String key : MemoryTree.parsePath(pathString)) {
            child = child instanceof Map ? ((Map<?, ?>) child).get(key) : null;
        }
        return new DataSnapshot(ref.child(pathString), child, null);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) node;
            Iterable<?> keys = order != null ? order : map.keySet();
            for (Object key : keys) {
                children.add(new DataSnapshot(ref.child((String) key), map.get(key), null));
            }
        }
        return children;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
