/*
 * Stand-in for Cloud Storage for Firebase's com.google.firebase.storage.FirebaseStorage (not served
 * by any registry): the process's storage client. The app only obtains it (MainChatActivity keeps
 * it in an unused field) and stores no file through it.
 */
package com.google.firebase.storage;

public class FirebaseStorage {

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }
}
