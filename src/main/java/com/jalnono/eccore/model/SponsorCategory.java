/*
 * Holds a sponsor category parsed from JSON. Its getId resolves to translationOf when that is set,
 * and to its own id otherwise.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SponsorCategory implements Serializable {
    @SerializedName("id")
    String id;
    @SerializedName("event_id")
    String eventId;
    @SerializedName("name")
    String name;
    @SerializedName(value = "translation_of")
    String translationOf;

    public SponsorCategory(String id, String eventId, String name, String translationOf) {
        this.id = id;
        this.eventId = eventId;
        this.name = name;
        this.translationOf = translationOf;
    }

    public String getId() {
        // getTranslationOf maps null to "", so this comparison never sees null. For example,
        // translationOf "3" returns "3", and null or "" returns id.
        if (getTranslationOf().equals("")) {

            return id;
        }
        return getTranslationOf();
    }

    public String getEventId() {
        return eventId;
    }

    public String getName() {
        return name;
    }

    public String getTranslationOf() {
        if (translationOf == null) {
            return "";
        }
        return translationOf;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTranslationOf(String translationOf) {
        this.translationOf = translationOf;
    }
}
