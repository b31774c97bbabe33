/*
 * Describes one downloadable file that Gson maps from the id, event_id, title, url and mime_type
 * keys. The constructor leaves event_id null, and no getter exposes it.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

public class Files {

    @SerializedName("id")
    String id;

    @SerializedName("event_id")
    String event_id;

    @SerializedName("title")
    String title;

    @SerializedName("url")
    String url;

    /**
     * Read from the mime_type key even though the field is named mime.
     */
    @SerializedName("mime_type")
    String mime;


    public Files(String id, String title, String url, String mime) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.mime = mime;
    }

    public String getId() {
        return id;
    }

    public String getMime() {
        return mime;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Adds the user id as one more query parameter led by an ampersand, so a url of "x?a=1" with
     * user id 7 gives "x?a=1&user_id=7". A null user returns the stored url unchanged.
     */
    public String getUrl(User user) {
        if (user == null)
            return url;
        return url + "&user_id=" + user.getId();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
