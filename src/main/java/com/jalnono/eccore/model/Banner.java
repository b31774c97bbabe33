/*
 * Describes one banner of an event as parsed by Gson: image path, preview duration, rotation time,
 * type and ids, all kept as strings.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

public class Banner {
    @SerializedName("image_android")
    String imagePath;

    /**
     * Read from the JSON key duration; getTimePreviewLong turns it into milliseconds.
     */
    @SerializedName("duration")
    String timePreview;

    @SerializedName("timeRotation")
    String timeRotation;

    @SerializedName("type")
    String type;

    @SerializedName("id")
    String id;

    @SerializedName("event_id")
    String eventId;

    public Banner(String imagePath, String timePreview, String timeRotation, String type, String id, String eventId) {
        this.imagePath = imagePath;
        this.timePreview = timePreview;
        this.timeRotation = timeRotation;
        this.type = type;
        this.id = id;
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getTimePreview() {
        return timePreview;
    }

    // duration in seconds, returned in milliseconds
    public Long getTimePreviewLong() {
        // Null or empty gives 0, and "5" gives 5 * 1000 = 5000. A value that is not a whole number
        // makes Long.parseLong throw NumberFormatException, which is not caught here.
        Long aLong = 0L;
        if (timePreview != null && !timePreview.equals("")) {
            aLong = Long.parseLong(timePreview) * 1000;
        }
        return aLong;
    }

    public String getTimeRotation() {
        return timeRotation;
    }

    public String getType() {
        return type;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setTimePreview(String timePreview) {
        this.timePreview = timePreview;
    }

    public void setTimeRotation(String timeRotation) {
        this.timeRotation = timeRotation;
    }

    public void setType(String type) {
        this.type = type;
    }
}
