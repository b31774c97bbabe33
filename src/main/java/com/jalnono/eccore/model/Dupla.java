package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

/**
 * A pair of an id (a filter or category id) and the text shown for it.
 */
public class Dupla {

    /**
     * Serialized as "id" and "value" keys, whatever the fields are called.
     */
    @SerializedName("id")
    String id;
    @SerializedName("value")
    String value;

    public Dupla(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
