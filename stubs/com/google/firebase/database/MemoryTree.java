/*
 * Part of the Firebase Realtime Database stand-in (not served by any registry): the process's one
 * database, an in-memory tree of nodes (see Values), and its value listeners. It belongs to the
 * running Application: a process has one, while under Robolectric each test's new Application
 * starts with an empty database and no listeners left from the test before. A write replaces the
 * nodes along its path with new ones, so a snapshot already handed out never changes. After each
 * write every listener whose result (the data at its location, or its query's children) is no
 * longer what it last got is called with the new result; like Firebase, listeners are called on
 * the Android main thread, and a write that leaves the data as it was calls nobody.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

final class MemoryTree {

    private static MemoryTree instance;

    private final Object application;
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private MemoryTree(Object application) {
        this.application = application;
    }

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        Result last;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    /** A query's result: the node (children filtered) and the order of its children. */
    private static final class Result {
        final Object node;
        final List<String> order;

        Result(Object node, List<String> order) {
            this.node = node;
            this.order = order;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Result && Objects.equals(node, ((Result) other).node)
                    && Objects.equals(order, ((Result) other).order);
        }

        @Override
        public int hashCode() {
            return Objects.hash(node, order);
        }
    }

    static synchronized MemoryTree get() {
        Object application = currentApplication();
        if (instance == null || instance.application != application) {
            instance = new MemoryTree(application);
        }
        return instance;
    }

    private static Object currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** "/a//b/" gives [a, b]. */
    static List<String> parsePath(String pathString) {
        List<String> parts = new ArrayList<>();
        for (String part : pathString.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return parts;
    }

    private static Object nodeAt(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    private static Object replace(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        TreeMap<String, Object> children = Values.newChildren();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                children.put((String) entry.getKey(), entry.getValue());
            }
        }
        String key = path.get(index);
        Object child = replace(children.get(key), path, index + 1, value);
        if (child == null) {
            children.remove(key);
        } else {
            children.put(key, child);
        }
        return children.isEmpty() ? null : Collections.unmodifiableSortedMap(children);
    }

    private Result resultOf(final Query query) {
        Object node = nodeAt(root, query.path);
        if (!query.isFiltered()) {
            return new Result(node, null);
        }
        if (!(node instanceof Map)) {
            return new Result(null, null);
        }
        final Map<?, ?> children = (Map<?, ?>) node;
        List<String> keys = new ArrayList<>();
        for (Object key : children.keySet()) {
            keys.add((String) key);
        }
        if (query.orderByChild != null) {
            final List<String> childPath = parsePath(query.orderByChild);
            Collections.sort(keys, new Comparator<String>() {
                @Override
                public int compare(String a, String b) {
                    int c = Values.compareValues(nodeAt(children.get(a), childPath),
                            nodeAt(children.get(b), childPath));
                    return c != 0 ? c : Values.KEY_ORDER.compare(a, b);
                }
            });
            // The start bound is applied only when ordering by a child, so under key order startAt
            // has no effect here. Firebase instead rejects a number start combined with orderByKey
            // by throwing IllegalArgumentException.
            if (query.hasStart) {
                List<String> kept = new ArrayList<>();
                for (String key : keys) {
                    if (Values.compareValues(nodeAt(children.get(key), childPath), query.startValue) >= 0) {
                        kept.add(key);
                    }
                }
                keys = kept;
            }
        }
        if (query.limitToLast > 0 && keys.size() > query.limitToLast) {
            keys = new ArrayList<>(keys.subList(keys.size() - query.limitToLast, keys.size()));
        }
        TreeMap<String, Object> kept = Values.newChildren();
        for (String key : keys) {
            kept.put(key, children.get(key));
        }
        return new Result(kept.isEmpty() ? null : kept, keys.isEmpty() ? null : keys);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static void post(final ValueEventListener listener, final DataSnapshot snapshot) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    private DataSnapshot snapshot(Query query, Result result) {
        return new DataSnapshot(query.getRef(), result.node, result.order);
    }

    synchronized void addListener(Query query, ValueEventListener listener, boolean once) {
        Result result = resultOf(query);
        if (!once) {
            Registration registration = new Registration(query, listener);
            registration.last = result;
            registrations.add(registration);
        }
        post(listener, snapshot(query, result));
    }

    synchronized void removeListener(Query query, ValueEventListener listener) {
        registrations.removeIf(registration -> registration.listener == listener
                && registration.query.path.equals(query.path));
    }

    synchronized void set(List<String> path, Object node) {
        root = replace(root, path, 0, node);
        for (Registration registration : registrations) {
            if (!related(registration.query.path, path)) {
                continue;
            }
            Result result = resultOf(registration.query);
            if (!result.equals(registration.last)) {
                registration.last = result;
                post(registration.listener, snapshot(registration.query, result));
            }
        }
    }

    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    synchronized void runTransaction(final DatabaseReference ref, final Transaction.Handler handler) {
        // The handler runs exactly once here, on the value currently stored. Firebase may run it
        // several times, starting from its local cache (which can be null), and runs it again
        // whenever the server holds different data.
        MutableData data = new MutableData(nodeAt(root, ref.path));
        Transaction.Result result = handler.doTransaction(data);
        set(ref.path, result.getNode());
        final DataSnapshot snapshot = new DataSnapshot(ref, nodeAt(root, ref.path), null);
        post(new Runnable() {
            @Override
            public void run() {
                // Completion here always has a null error and committed true, whatever the handler
                // returned. Firebase reports committed as false when the handler aborts the
                // transaction.
                handler.onComplete(null, true, snapshot);
            }
        });
    }
}
