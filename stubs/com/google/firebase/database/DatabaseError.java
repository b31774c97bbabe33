/*
 * Stand-in for Firebase Realtime Database's com.google.firebase.database.DatabaseError (not served
 * by any registry). The in-memory database of this stand-in has no server to refuse a read, so no
 * listener is ever cancelled with one; the type is what the listeners' callbacks name.
 */
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
