/*
 * Pairs an attendee id, sent under the user2_id key, with a status string that Gson maps by its
 * own field name. The one-argument constructor leaves status null, and Gson leaves null fields out
 * of its JSON by default.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

public class LikeAttendees {

    @SerializedName("user2_id")
    String event_attendee_id;

    String status;

    public LikeAttendees(String event_attendee_id) {
        this.event_attendee_id = event_attendee_id;
    }

    public LikeAttendees(String event_attendee_id, String status) {
        this.event_attendee_id = event_attendee_id;
        this.status = status;
    }

    public String getEventAttendeeId() {
        return event_attendee_id;
    }

    public String getStatus() {
        return status;
    }

    public void setEventAttendeeId(String event_attendee_id) {
        this.event_attendee_id = event_attendee_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
