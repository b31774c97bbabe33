/*
 * A map image record that Gson reads from the id, image and event_id keys, where getImage turns
 * the stored path into an absolute address.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

public class Maps {
    @SerializedName("id")
    String id;
    @SerializedName("image")
    String image;
    @SerializedName("event_id")
    String event_id;


    public Maps(String id, String image, String event_id) {
        this.id = id;
        this.image = image;
        this.event_id = event_id;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        // A null image yields the bare host prefix. A value containing http anywhere is returned
        // unchanged, and anything else gets the prefix put in front, so "/maps/1.png" becomes the
        // prefix followed by "/maps/1.png".
        if (image == null)
            return "https://portal.example";
        if (image.contains("http"))
            return image;
        // Relative image paths are resolved against the server host
        return "https://portal.example" + image;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
