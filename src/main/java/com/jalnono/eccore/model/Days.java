/*
 * Gson model for one day of an event, with id, opening, closing, event id and day all kept as
 * strings; only getFormattedDayMMMDD interprets any of them.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Days {

    @SerializedName("id") String id;
    @SerializedName("opening") String opening;
    @SerializedName("closing") String closing;
    @SerializedName("event_id") String event_id;
    @SerializedName("day")String day;

    public Days(String id, String opening, String closing, String event_id, String day) {
        this.id = id;
        this.opening = opening;
        this.closing = closing;
        this.event_id = event_id;
        this.day = day;
    }

    public String getClosing() {
        return closing;
    }

    public String getDay() {
        return day;
    }

    public String getEvent_id() {
        return event_id;
    }

    /**
     * Reads day as epoch milliseconds and renders it as weekday, month, day of month and year
     * separated by spaces. A null or empty day gives "", while non-numeric text makes
     * Long.parseLong throw NumberFormatException.
     */
    public String getFormattedDayMMMDD() {

        // "yyyy" is the calendar year.
        // The default locale and time zone apply.
        SimpleDateFormat Time_in = new SimpleDateFormat("EEE MMM dd yyyy");

        String formatted = "";
        if(getDay() != null && !getDay().equals("")){
            Long dayDate = Long.parseLong(getDay());
            formatted = Time_in.format(new Date(dayDate));
        }
        return formatted;
    }

    public String getId() {
        return id;
    }

    public String getOpening() {
        return opening;
    }

    public void setClosing(String closing) {
        this.closing = closing;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOpening(String opening) {
        this.opening = opening;
    }
}
