/*
 * Gson model of one exhibitor group tied to an event, with event id, group id and name kept as
 * strings.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

public class ExhibitorGroup {


    @SerializedName("event_id")
    String eventId;

    /**
     * The JSON key "id" fills groupId, while eventId comes from "event_id"; the constructor takes
     * eventId first, then groupId.
     */
    @SerializedName("id")
    String groupId;

    @SerializedName("name")
    String name;

    public ExhibitorGroup(String eventId, String groupId, String name) {
        this.eventId = eventId;
        this.groupId = groupId;
        this.name = name;
    }

    public String getEventId() {
        return eventId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
