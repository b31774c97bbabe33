/*
 * Holds a category's id and name. Gson maps the JSON keys id and name, and EventDatabase2 builds
 * it from its table's two columns.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

/**
 * A category of events.
 */
public class EventCategory {

    @SerializedName("id")
    String id;
    @SerializedName("name")
    String name;

    public EventCategory(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
