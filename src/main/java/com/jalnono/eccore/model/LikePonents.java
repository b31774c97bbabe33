package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Carries a speaker id under the speaker_id key plus a user_id matched by field name. The likes
 * key holds a list of the same type, so one object can wrap many entries. The one-argument
 * constructor leaves user_id and the list null.
 */
public class LikePonents {

    @SerializedName("speaker_id")
    String event_speaker_id;

    String user_id;

    @SerializedName("likes")
    ArrayList<LikePonents> list;

    public LikePonents(String event_speaker_id) {
        this.event_speaker_id = event_speaker_id;
    }

    public LikePonents(String event_speaker_id, String user_id) {
        this.event_speaker_id = event_speaker_id;
        this.user_id = user_id;
    }

    public String getEventSpeakerId() {
        return event_speaker_id;
    }

    public ArrayList<LikePonents> getList() {
        return list;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setEventSpeakerId(String event_speaker_id) {
        this.event_speaker_id = event_speaker_id;
    }

    public void setList(ArrayList<LikePonents> list) {
        this.list = list;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
