/*
 * Gson-mapped pair of an attendee's ticket id and category id, read and written through plain
 * getters and setters.
 */
package com.jalnono.eccore.model;

import com.jalnono.eccore.base.NullSafeBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyAttendee extends NullSafeBase implements Serializable {

    /**
     * Gson maps the JSON keys ticket_id and category_id onto these two fields; either may be null.
     */
    @SerializedName("ticket_id")
    String ticketId;

    @SerializedName("category_id")
    String categoryId;

    public MyAttendee(String ticketId, String categoryId) {
        this.ticketId = ticketId;
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;

    }
}
