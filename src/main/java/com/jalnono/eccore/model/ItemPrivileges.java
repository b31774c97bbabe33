package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Pairs an id with a Boolean flag read from the id and active keys. Item turns lists of these into
 * id-to-flag maps, and active can be null when the JSON omits it.
 */
public class ItemPrivileges implements Serializable {

    @SerializedName("id")
    String id;
    @SerializedName("active")
    Boolean active;

    public ItemPrivileges(String id, Boolean active) {
        this.id = id;
        this.active = active;
    }

    public Boolean getActive() {
        return active;
    }

    public String getId() {
        return id;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setId(String id) {
        this.id = id;
    }
}
