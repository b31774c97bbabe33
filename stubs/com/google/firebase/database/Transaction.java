/*
 * Stand-in for Firebase Realtime Database's com.google.firebase.database.Transaction (not served by
 * any registry): a read-and-replace of one location, run by DatabaseReference.runTransaction.
 */
package com.google.firebase.database;

/**
 * This stub has no Transaction.abort(), unlike Firebase.
 */
public class Transaction {

    public interface Handler {

        Result doTransaction(MutableData currentData);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }

    public static class Result {

        private final Object node;

        private Result(Object node) {
            this.node = node;
        }

        Object getNode() {
            return node;
        }
    }

    /** Stores what the MutableData holds now. */
    public static Result success(MutableData resultData) {
        return new Result(resultData.getNode());
    }
}
