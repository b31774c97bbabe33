/*
 * Holds an event room's id, its name and the id of its event, filled by Gson from the matching
 * JSON keys or by the constructor.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

/**
 * Class for the room
 */
public class Room{

    @SerializedName( "id" )
    String id;

    @SerializedName( "name" )
    String name;

    @SerializedName( "event_id" )
    String event_id;

    /**
     * All three values are stored as given, null included.
     */
    public Room (String id, String name, String event_id) {
        this.id = id;
        this.name = name;
        this.event_id = event_id;

    }


    public String getEvent_id() {
        return event_id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

}
