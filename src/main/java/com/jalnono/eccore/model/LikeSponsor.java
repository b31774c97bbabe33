/*
 * Pairs a sponsor id, mapped to sponsor_id, with a status string that Gson maps by field name.
 * With the one-argument constructor status stays null, and Gson leaves it out of the JSON by
 * default.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

public class LikeSponsor {

    @SerializedName("sponsor_id")
    String sponsor_id;

    String status;

    public LikeSponsor(String sponsor_id) {
        this.sponsor_id = sponsor_id;
    }

    public LikeSponsor(String sponsor_id, String status) {
        this.sponsor_id = sponsor_id;
        this.status = status;
    }

    public String getSponsorId() {
        return sponsor_id;
    }

    public String getStatus() {
        return status;
    }

    public void setSponsorId(String sponsor_id) {
        this.sponsor_id = sponsor_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
