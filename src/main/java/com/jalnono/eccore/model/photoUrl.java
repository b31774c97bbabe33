/*
 * Wraps a single photo_url string from JSON and resolves it to an absolute URL on read. A null
 * value gives the base URL.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

public class photoUrl {
    @SerializedName("photo_url")
    String photo_url;

    public photoUrl(String photo_url) {
        this.photo_url = photo_url;
    }

    public String getPhoto_url() {
        if (photo_url == null) {
            return "https://app.example";
        }
        if (photo_url.contains("http")) {
            return photo_url;
        } else {
            return "https://app.example" + photo_url;
        }
    }
    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }
}
