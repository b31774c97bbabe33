/*
 * Models one chat room as a Firebase Realtime Database object holding an id, type, sender,
 * receiver and the last message. Readers never get a null last message. When there is none, or
 * when it is not addressed to the current user's attendee record, a placeholder is returned
 * instead: a message from the receiver with empty text, the current time and no topic. Getters
 * marked @Exclude are ignored by Firebase's object mapping.
 */
package com.jalnono.eccore.model;

import android.content.Context;

import com.jalnono.eccore.database.AttendeeDatabase;
import com.google.firebase.database.Exclude;

import java.util.Date;

public class ChatRoom {
    String id;
    String type;
    String sender;
    String receiver;
    ChatMessage lastMessage;

    public ChatRoom() {
    }

    public ChatRoom(String id, String sender, String receiver, ChatMessage lastMessage, String type) {
        this.id = id;
        this.sender = sender;
        this.receiver = receiver;
        this.lastMessage = lastMessage;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    /**
     * The attendee is loaded from AttendeeDatabase by the current user's id and passed to
     * ChatMessage.addMessageToAdapter. A null user gives a null attendee, so only messages with an
     * empty, event or public_event topic are returned.
     */
    public ChatMessage getLastCorrectMessage(User currentUser, Context context) {
        if (lastMessage == null) {
            return new ChatMessage(receiver, "", new Date().getTime(), false, "", "");
        }
        Attendee attendee = currentUser == null ? null : AttendeeDatabase.getInstance(context).getAttendeeInfo(currentUser.getId());
        if (lastMessage.addMessageToAdapter(attendee)) {
            return lastMessage;
        } else {
            return new ChatMessage(receiver, "", new Date().getTime(), false, "", "");
        }
    }

    public ChatMessage getLastMessage() {
        if (lastMessage == null) {
            return new ChatMessage(receiver, "", new Date().getTime(), false, "", "");
        } else {
            return lastMessage;
        }
    }

    public String getReceiver() {
        return receiver != null ? receiver : "";
    }

    public String getSender() {
        return sender == null ? "" : sender;
    }

    public String getType() {
        return type;
    }

    @Exclude
    public boolean isGroupRoom() {
        return getType() != null && Boolean.TRUE.equals(getType().equals("group"));
    }

    @Exclude
    public boolean isOrganizerRoom() {
        // Compares the id with one fixed id string; a null id gives false.
        return getId() != null && Boolean.TRUE.equals(getId().equals("00000000"));
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastMessage(ChatMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setType(String type) {
        this.type = type;
    }
}
