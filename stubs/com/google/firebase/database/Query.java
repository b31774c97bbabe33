/*
 * Stand-in for Firebase Realtime Database's com.google.firebase.database.Query (not served by any
 * registry): a location with an ordering of its children (by key, or by the value of a child path),
 * a lower bound and a limit, read from the process's in-memory database (see MemoryTree).
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Query {

    final List<String> path;
    /** Child path whose value orders the children; null orders them by key. */
    String orderByChild;
    boolean hasStart;
    Object startValue;
    int limitToLast;

    Query(List<String> path) {
        this.path = Collections.unmodifiableList(new ArrayList<>(path));
    }

    private Query copy() {
        Query query = new Query(path);
        query.orderByChild = orderByChild;
        query.hasStart = hasStart;
        query.startValue = startValue;
        query.limitToLast = limitToLast;
        return query;
    }

    public Query orderByChild(String childPath) {
        // A later orderBy call here simply replaces the earlier ordering. Firebase throws
        // IllegalArgumentException when a query combines more than one orderBy call.
        Query query = copy();
        query.orderByChild = childPath;
        return query;
    }

    public Query orderByKey() {
        Query query = copy();
        query.orderByChild = null;
        return query;
    }

    /** Keeps the children whose ordering value is at or after the value (numbers as doubles). */
    public Query startAt(double value) {
        Query query = copy();
        query.hasStart = true;
        query.startValue = Values.toNode(value);
        return query;
    }

    /** Keeps only the last children in the order. */
    public Query limitToLast(int limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer!");
        }
        Query query = copy();
        query.limitToLast = limit;
        return query;
    }

    /** Calls the listener now with the current data, then each time that data changes. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        MemoryTree.get().addListener(this, listener, false);
        return listener;
    }

    /** Stops calling the listener for changes at this location. */
    public void removeEventListener(ValueEventListener listener) {
        MemoryTree.get().removeListener(this, listener);
    }

    /** Calls the listener once with the current data. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        MemoryTree.get().addListener(this, listener, true);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(path);
    }

    boolean isFiltered() {
        return orderByChild != null || hasStart || limitToLast > 0;
    }
}
