/*
 * Holds one chat group's id, name and image URL, as mapped by Gson, together with the event and
 * attendee it belongs to, which carry no annotation. The getters for the three mapped fields go
 * through NullSafeBase.checkforNull, while eventId and attendeeId are returned as stored. There is
 * no no-argument constructor, so instances come from the five-argument constructor or from Gson.
 */
package com.jalnono.eccore.model;

import com.jalnono.eccore.base.NullSafeBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatGroup extends NullSafeBase implements Serializable {
    @SerializedName("id")
    String id;

    @SerializedName("name")
    String name;

    @SerializedName("imageUrl")
    String imageUrl;

    String eventId;
    String attendeeId;

    public ChatGroup(String id, String name, String imageUrl, String eventId, String attendeeId) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.eventId = eventId;
        this.attendeeId = attendeeId;
    }

    public String getAttendeeId() {
        return attendeeId;
    }

    public String getEventId() {
        return eventId;
    }

    public String getId() {
        return checkforNull(id);
    }

    public String getImageUrl() {
        return checkforNull(imageUrl);
    }

    public String getName() {
        return checkforNull(name);
    }

    public void setAttendeeId(String attendeeId) {
        this.attendeeId = attendeeId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }
}
