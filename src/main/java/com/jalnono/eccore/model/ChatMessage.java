/*
 * Represents one chat message with its sender, text, timestamp and read flag, plus a topic kind
 * and a topicId that say who it was sent to, such as a ticket id or an attendee id. The TOPIC_
 * constants are the kinds that addMessageToAdapter compares against to decide whether a given
 * attendee should see the message.
 */
package com.jalnono.eccore.model;

import com.jalnono.eccore.base.NullSafeBase;

public class ChatMessage extends NullSafeBase {
    public static String TOPIC_ATTENDEE = "attendee";
    public static String TOPIC_CATEGORY = "category_id";
    public static String TOPIC_DELEGATE = "delegateType";
    public static String TOPIC_EVENT = "event";
    public static String TOPIC_PUBLIC_EVENT = "public_event";
    public static String TOPIC_TICKETID = "ticket";

    private String user;
    private String id;
    private String message;
    /**
     * ChatRoom fills this from Date.getTime, so it holds milliseconds since the epoch.
     */
    private long timeStamp;
    private boolean isRead;
    private String topic;
    private String topicId;

    public ChatMessage() {
    }

    public ChatMessage(String user, String message, long timeStamp, boolean isRead, String topic, String topicId) {
        this.user = user;
        this.message = message;
        this.timeStamp = timeStamp;
        this.isRead = isRead;
        this.topic = topic;
        this.topicId = topicId;
    }

    // whether the attendee is among the recipients of this message's topic
    public boolean addMessageToAdapter(Attendee attendee) {
        if (getTopic().equals("")) {
            return true;
        } else if (getTopic().equals(TOPIC_PUBLIC_EVENT)) {
            return true;
        } else if (getTopic().equals(TOPIC_EVENT)) {
            return true;
        } else if (attendee != null && getTopic().equals(TOPIC_EVENT)) {
            return true;
        } else if (attendee != null && getTopic().equals(TOPIC_DELEGATE) && getTopicId().equals(attendee.getCategory_id())) {
            return true;
        } else if (attendee != null && getTopic().equals(TOPIC_CATEGORY) && getTopicId().equals(attendee.getCategory_id())) {
            return true;
        } else if (attendee != null && getTopic().equals(TOPIC_TICKETID) && getTopicId().equals(attendee.getTicket_id())) {
            return true;
        } else if (attendee != null && getTopic().equals(TOPIC_ATTENDEE) && getTopicId().equals(attendee.getId())) {
            return true;
        } else {
            return false;
        }
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getTopic() {
        return checkforNull(topic);
    }

    public String getTopicId() {
        return checkforNull(topicId);
    }

    public String getUser() {
        return user;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
