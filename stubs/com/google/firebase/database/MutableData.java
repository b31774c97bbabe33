/*
 * Stand-in for Firebase Realtime Database's com.google.firebase.database.MutableData (not served by
 * any registry): the data that a transaction reads and replaces.
 */
package com.google.firebase.database;

public class MutableData {

    private Object node;

    MutableData(Object node) {
        this.node = node;
    }

    /** The data as Java values (a fresh HashMap for a node with children), or null. */
    public Object getValue() {
        return Values.toPlain(node);
    }

    public void setValue(Object value) {
        node = Values.toNode(value);
    }

    Object getNode() {
        return node;
    }
}
