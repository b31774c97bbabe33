/*
 * Stand-in for Firebase Realtime Database's com.google.firebase.database.ValueEventListener (not
 * served by any registry): called on the main thread with the data at a location or query.
 */
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
