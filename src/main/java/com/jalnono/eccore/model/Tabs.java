/*
 * Holds one tab's id, event id, name, header image and content parsed from JSON. Unlike the other
 * models, its getters return raw values with no null or URL handling.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Tabs implements Serializable {
    @SerializedName("id")
    String id;
    @SerializedName("event_id")
    String eventId;
    @SerializedName("name")
    String name;
    @SerializedName("header_image")
    String headerImage;
    @SerializedName("content")
    String content;

    /**
     * No-argument constructor for code that builds a tab through setters, with every field
     * starting null.
     */
    public Tabs() {
    }

    public Tabs(String id, String eventId, String name, String headerImage, String content) {
        this.id = id;
        this.eventId = eventId;
        this.name = name;
        this.headerImage = headerImage;
        this.content = content;
    }

    /**
     * May return null when the JSON lacked content; callers must check before use.
     */
    public String getContent() {
        return content;
    }

    public String getEventId() {
        return eventId;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
