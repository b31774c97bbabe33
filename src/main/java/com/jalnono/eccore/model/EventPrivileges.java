/*
 * Per-event feature switches. favs, rate and note come from JSON and stay false when absent, while
 * eventId and hasLinkendin carry no @SerializedName and so are read under their field names.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

public class EventPrivileges {

    @SerializedName("favs") boolean favs;
    @SerializedName("rate") boolean rate;
    @SerializedName("note") boolean note;


    String eventId;
    boolean hasLinkendin;

    /**
     * Takes hasLinkendin before eventId, the reverse of the field order.
     */
    public EventPrivileges(boolean favs, boolean rate, boolean note, boolean hasLinkendin, String eventId) {
        this.favs = favs;
        this.rate = rate;
        this.note = note;
        this.eventId = eventId;
        this.hasLinkendin = hasLinkendin;
    }

    public String getEventId() {
        return eventId;
    }

    public boolean getFavs() {
        return favs;
    }

    public boolean getNote() {
        return note;
    }

    public boolean getRate() {
        return rate;
    }

    public boolean gethasLinkendin(){ return hasLinkendin; }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setFavs(boolean favs) {
        this.favs = favs;
    }

    public void setHasLinkendin(boolean hasLinkendin) {
        this.hasLinkendin = hasLinkendin;
    }

    public void setNote(boolean note) {
        this.note = note;
    }

    public void setRate(boolean rate) {
        this.rate = rate;
    }

}
