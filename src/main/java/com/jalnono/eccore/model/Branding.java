/*
 * Package-private Gson model of an event's branding: an id, the top bar background and text
 * colors, and a menu kept as a raw JSON string. Only id has a getter and a setter.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

class Branding {

    @SerializedName("id")
    String id;

    @SerializedName("topbar_color")
    String topbar_color;

    @SerializedName("tobar_text_color")
    String tobar_text_color;

    @SerializedName("json_menu")
    String jsonmenu;

    public Branding(String id, String topbar_color, String tobar_text_color, String jsonmenu) {
        this.id = id;
        this.topbar_color = topbar_color;
        this.tobar_text_color = tobar_text_color;
        this.jsonmenu = jsonmenu;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
