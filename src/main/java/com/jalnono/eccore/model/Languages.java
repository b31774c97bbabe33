package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

/**
 * A language of the event; its id is the language code.
 */
public class Languages {

    /**
     * Filled only by Gson, since there is no constructor or setter.
     */
    @SerializedName("id")
    String id;

    public String getId() {
        return id;
    }
}
