/*
 * Wraps one session id that Gson reads and writes under the session_id key; LikeSession carries
 * the same field under event_session_id instead.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

public class LikePostSession {

    @SerializedName("session_id")
    String event_session_id;

    public LikePostSession(String event_session_id) {
        this.event_session_id = event_session_id;
    }

    public String getEventSessionId() {
        return event_session_id;
    }

    public void setEventSessionId(String event_session_id) {
        this.event_session_id = event_session_id;
    }
}
