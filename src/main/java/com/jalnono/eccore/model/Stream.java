/*
 * Holds one stream parsed from JSON. The field names follow the JSON keys, including languaje,
 * translation_of and event_id. getId prefers translation_of over id, and getName never returns
 * null.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Stream implements Serializable {

    @SerializedName("id")
    String id;
    @SerializedName("name")
    String name;
    @SerializedName("color")
    String color;
    /**
     * The key must stay spelled languaje to match incoming JSON; renaming it here would leave the
     * field null after parsing.
     */
    @SerializedName("languaje")
    String languaje;
    @SerializedName("translation_of")
    String translation_of;
    @SerializedName("event_id")
    String event_id;
    @SerializedName("order")
    String order;

    public Stream(String id, String name, String color, String languaje, String translation_of, String event_id, String order) {
        this.id = id;
        this.name = name;
        this.color = color;
        this.languaje = languaje;
        this.translation_of = translation_of;
        this.event_id = event_id;
        this.order = order;
    }

    /**
     * No-argument constructor for callers that fill fields through setters; the other constructor
     * takes all seven values positionally.
     */
    public Stream() {
    }



    public String getColor() {
        return color;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getId() {
        // translation_of wins only when it is non-null and non-empty. For example, id "7" with
        // translation_of "2" returns "2", and with null or "" returns "7".
        if (translation_of != null) {
            if (!translation_of.equals("")) {
                return this.translation_of;
            }
        }
        return id;
    }

    public String getLanguaje() {
        return languaje;
    }

    public String getName() {
        if (name == null) {
            return "";
        }
        return name;
    }

    public String getOrder() {
        return order;
    }

    public String getTranslation_of() {
        return translation_of;
    }


    public void setColor(String color) {
        this.color = color;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguaje(String languaje) {
        this.languaje = languaje;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setTranslation_of(String translation_of) {
        this.translation_of = translation_of;
    }

}
