/*
 * Part of the Firebase Realtime Database stand-in (not served by any registry): how values are
 * stored and ordered, following Firebase's rules. A stored node is null, a String, Long, Double or
 * Boolean, or a map of children sorted by key that is never empty. Whole numbers are kept as Long
 * (an Integer written comes back as a Long), lists as children "0", "1", ..., objects as the map
 * of their bean properties (BeanMapper).
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Values {

    private Values() {
    }

    /**
     * Firebase's key order: keys that are 32-bit integers first, by number, then the others as
     * strings.
     */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            if (a.equals(b)) {
                return 0;
            }
            Integer ia = asIntKey(a);
            Integer ib = asIntKey(b);
            if (ia != null && ib != null) {
                return Integer.compare(ia, ib);
            } else if (ia != null) {
                return -1;
            } else if (ib != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    static Integer asIntKey(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})") || key.equals("-0")) {
            return null;
        }
        long value = Long.parseLong(key);
        return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE ? (int) value : null;
    }

    static TreeMap<String, Object> newChildren() {
        return new TreeMap<>(KEY_ORDER);
    }

    /** A Java value as a stored node. */
    static Object toNode(Object value) {
        if (value == null) {
            return null;
        } else if (value instanceof String || value instanceof Boolean) {
            return value;
        } else if (value instanceof Integer || value instanceof Long || value instanceof Short
                || value instanceof Byte) {
            return ((Number) value).longValue();
        } else if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                throw new IllegalArgumentException("Invalid number: " + d);
            }
            return d;
        } else if (value instanceof Number) {
            throw new IllegalArgumentException("Numbers of type " + value.getClass().getSimpleName()
                    + " are not supported, please use an int, long, float or double");
        } else if (value instanceof Character) {
            throw new IllegalArgumentException("Characters are not supported, please use Strings");
        } else if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        } else if (value instanceof Map) {
            TreeMap<String, Object> children = newChildren();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Maps with non-string keys are not supported");
                }
                Object child = toNode(entry.getValue());
                if (child != null) {
                    children.put((String) entry.getKey(), child);
                }
            }
            return children.isEmpty() ? null : children;
        } else if (value instanceof Collection) {
            TreeMap<String, Object> children = newChildren();
            int index = 0;
            for (Object item : (Collection<?>) value) {
                Object child = toNode(item);
                if (child != null) {
                    children.put(String.valueOf(index), child);
                }
                index++;
            }
            return children.isEmpty() ? null : children;
        } else if (value.getClass().isArray()) {
            throw new IllegalArgumentException("Serializing Arrays is not supported, please use Lists instead");
        } else if (value instanceof DatabaseReference || value instanceof DataSnapshot) {
            throw new IllegalArgumentException("Cannot store a " + value.getClass().getSimpleName());
        }
        return toNode(BeanMapper.forClass(value.getClass()).serialize(value));
    }

    /**
     * A stored node as fresh Java values: children as a HashMap, or as an ArrayList (with null in
     * the gaps) when all keys are whole numbers and more than half of the slots from 0 to the
     * largest key are filled, as Firebase does.
     */
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<?, ?> children = (Map<?, ?>) node;
        boolean arrayLike = true;
        int maxKey = -1;
        for (Object key : children.keySet()) {
            Integer index = asIntKey((String) key);
            if (index == null || index < 0) {
                arrayLike = false;
                break;
            }
            maxKey = Math.max(maxKey, index);
        }
        if (arrayLike && maxKey + 1 < 2 * children.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= maxKey; i++) {
                list.add(toPlain(children.get(String.valueOf(i))));
            }
            return list;
        }
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<?, ?> entry : children.entrySet()) {
            map.put((String) entry.getKey(), toPlain(entry.getValue()));
        }
        return map;
    }

    private static int typeRank(Object node) {
        if (node == null) {
            return 0;
        } else if (Boolean.FALSE.equals(node)) {
            return 1;
        } else if (Boolean.TRUE.equals(node)) {
            return 2;
        } else if (node instanceof Number) {
            return 3;
        } else if (node instanceof String) {
            return 4;
        }
        return 5;
    }

    /** Firebase's value order: missing, false, true, numbers, strings, then nodes with children. */
    static int compareValues(Object a, Object b) {
        int ra = typeRank(a);
        int rb = typeRank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        } else if (ra == 3) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        } else if (ra == 4) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }
}
