/*
 * Stand-in for Firebase Realtime Database's com.google.firebase.database.FirebaseDatabase (not served
 * by any registry): the entry point to the process's one in-memory database (see MemoryTree). It
 * keeps no copy on disk and talks to no server.
 */
package com.google.firebase.database;

import java.util.Collections;

public class FirebaseDatabase {

    /** The text that a reference's toString starts with. */
    static final String URL = "memory://firebase-database";

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(Collections.<String>emptyList());
    }

    /** A location by its path, e.g. "analytics/42/menus" (leading and doubled slashes are ignored). */
    public DatabaseReference getReference(String path) {
        // Firebase refuses paths with . # $ [ ]; this does not.
        return new DatabaseReference(MemoryTree.parsePath(path));
    }
}
