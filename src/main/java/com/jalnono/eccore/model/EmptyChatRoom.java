package com.jalnono.eccore.model;

/**
 * A chat room with no message yet, written to the Firebase database.
 */
public class EmptyChatRoom {

    String id;
    String sender;
    String receiver;

    /**
     * Firebase needs this empty constructor to read a room back. The getters define the written
     * keys.
     */
    public EmptyChatRoom() {
    }

    public EmptyChatRoom(String id, String sender, String receiver) {
        this.id = id;
        this.sender = sender;
        this.receiver = receiver;
    }

    public String getId() {
        return id;
    }

    public String getSender() {
        return sender;
    }

    public String getReceiver() {
        return receiver;
    }
}
