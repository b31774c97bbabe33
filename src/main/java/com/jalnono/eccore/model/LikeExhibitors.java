/*
 * Carries an exhibitor id under the exhibitor_id key, kept in a field and accessors named for
 * speakers, plus a user_id matched by field name. The likes key holds a list of the same type, so
 * one object can wrap a whole list of entries, each with its own id and user. The one-argument
 * constructor leaves user_id and the list null.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LikeExhibitors {

    @SerializedName("exhibitor_id")
    String event_speaker_id;

    String user_id;

    @SerializedName("likes")
    ArrayList<LikeExhibitors> list;

    public LikeExhibitors(String event_speaker_id) {
        this.event_speaker_id = event_speaker_id;
    }

    public LikeExhibitors(String event_speaker_id, String user_id) {
        this.event_speaker_id = event_speaker_id;
        this.user_id = user_id;
    }

    public String getEventSpeakerId() {
        return event_speaker_id;
    }

    public ArrayList<LikeExhibitors> getList() {
        return list;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setEventSpeakerId(String event_speaker_id) {
        this.event_speaker_id = event_speaker_id;
    }

    public void setList(ArrayList<LikeExhibitors> list) {
        this.list = list;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
