/*
 * Represents a lead that Gson maps from the id, user_id, attendee_id, rate and note keys, tying a
 * user to an attendee with a rating and a note. The rate stays a string, as received. eventId has
 * no annotation and no accessor here, and the full constructor leaves it null.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

public class Lead {

    String eventId;
    @SerializedName("id")
    String id;

    @SerializedName("user_id")
    String userId;

    @SerializedName("attendee_id")
    String attendeeId;

    @SerializedName("rate")
    String rate;

    @SerializedName("note")
    String note;

    public Lead() {
    }

    public Lead(String id, String userId, String attendeeId, String rate, String note) {
        this.id = id;
        this.userId = userId;
        this.attendeeId = attendeeId;
        this.rate = rate;
        this.note = note;
    }

    public String getAttendeeId() {
        return attendeeId;
    }

    public String getId() {
        return id;
    }

    /**
     * A null note reads as "", so callers always get a non-null string.
     */
    public String getNote() {
        if (note == null) {
            return "";
        }
        return note;
    }

    public String getRate() {
        return rate;
    }

    public String getUserId() {
        return userId;
    }

    public void setAttendeeId(String attendeeId) {
        this.attendeeId = attendeeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
