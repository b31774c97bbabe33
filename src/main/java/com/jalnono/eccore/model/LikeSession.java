/*
 * Wraps one session id under the event_session_id key, unlike LikePostSession, which uses
 * session_id for the same value.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

public class LikeSession {

    @SerializedName("event_session_id")
    String event_session_id;

    public LikeSession(String event_session_id) {
        this.event_session_id = event_session_id;
    }

    public String getEventSessionId() {
        return event_session_id;
    }

    public void setEventSessionId(String event_session_id) {
        this.event_session_id = event_session_id;

    }
}
