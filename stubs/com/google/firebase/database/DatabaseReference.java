/*
 * Stand-in for Firebase Realtime Database's com.google.firebase.database.DatabaseReference (not
 * served by any registry): a location in the process's in-memory database (see MemoryTree). Writes
 * go into the tree at once and the listeners whose data changed are called on the main thread.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(List<String> path) {
        super(path);
    }

    /** A child location; a path with slashes ("a/b") names a deeper one. */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(MemoryTree.parsePath(pathString));
        return new DatabaseReference(childPath);
    }

    /** A new child under a generated key that sorts after every key pushed before it. */
    public DatabaseReference push() {
        return child(PushIdGenerator.next());
    }

    /** Stores the value here (null removes it); objects are stored as maps of their bean properties. */
    public Task<Void> setValue(Object value) {
        MemoryTree.get().set(path, Values.toNode(value));
        // Completes at once, not on server confirmation as in Firebase.
        return Tasks.forResult(null);
    }

    /** Runs the handler on the current data and stores what it returns, in one step. */
    public void runTransaction(Transaction.Handler handler) {
        MemoryTree.get().runTransaction(this, handler);
    }

    /** The last part of the path; null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    @Override
    public DatabaseReference getRef() {
        return this;
    }

    @Override
    public String toString() {
        StringBuilder url = new StringBuilder(FirebaseDatabase.URL);
        for (String part : path) {
            url.append('/').append(part);
        }
        return url.toString();
    }
}
