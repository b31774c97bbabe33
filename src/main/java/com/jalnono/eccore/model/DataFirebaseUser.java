/*
 * Holds four values that are set either all at once by the full constructor or left empty by the
 * no-argument one.
 */
package com.jalnono.eccore.model;

/**
 * The app user behind a Firebase account, written to the Firebase database under users/uid.
 */
public class DataFirebaseUser {

    String userId;
    /**
     * This is a primitive long, so with the empty constructor it is 0 instead of null.
     */
    long timestamp;
    String instanceToken;
    String firebaseUid;

    /**
     * Lets a mapper create the object first and fill its fields afterwards.
     */
    public DataFirebaseUser() {
    }

    public DataFirebaseUser(String userId, long timestamp, String instanceToken, String firebaseUid) {
        this.userId = userId;
        this.timestamp = timestamp;
        this.instanceToken = instanceToken;
        this.firebaseUid = firebaseUid;
    }

    public String getUserId() {
        return userId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getInstanceToken() {
        return instanceToken;
    }

    public String getFirebaseUid() {
        return firebaseUid;
    }
}
