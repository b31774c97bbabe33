/*
 * Per-event settings held in ConfigApp's list: id, privacy flag, menu URL, style, privileges and
 * wl come from JSON, plus menu and banner strings. ConfigApp's lookups go through getEventId,
 * getIsprivate and getMenuurl.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

public class EventConfig {

    @SerializedName("id") String eventId;
    @SerializedName("is_private") String isprivate;
    @SerializedName("menu_url") String menuurl;
    @SerializedName("style") EventStyle style;
    @SerializedName("privileges") EventPrivileges privileges;
    @SerializedName("wl") String wl;


    String jsonmenu;
    String jsonmenuString;
    String hasBanners;

    /**
     * hasBanners and jsonmenuString are stored as given, like the other values.
     */
    public EventConfig(String isprivate, EventStyle style, String eventId, String menuurl, String jsonmenu, String hasBanners, String jsonmenuString, EventPrivileges privileges, String wl) {
        // Parameter order differs from field order: isprivate comes first and eventId third, so
        // callers must pass them in that position.
        this.eventId = eventId;
        this.isprivate = isprivate;
        this.menuurl = menuurl;
        this.style = style;
        this.jsonmenu = jsonmenu;
        this.hasBanners = hasBanners;
        this.jsonmenuString = jsonmenuString;
        this.privileges = privileges;
        this.wl = wl;
    }

    public String getEventId() {
        return eventId;
    }

    public String getHasBanners() {
        return hasBanners;
    }

    public String getIsprivate() {
        // Only "0" and "false" map to "false"; any other value, such as "1", "true" or "", maps to
        // "true". isprivate must be non-null, or equals throws NullPointerException.
        return isprivate.equals("0") || isprivate.equals("false") ? "false" : "true";
    }

    public String getJsonmenu() {
        return jsonmenu;
    }

    public String getJsonmenuString() {
        return jsonmenuString;
    }

    public String getMenuurl() {
        return menuurl;
    }
    public void setMultilanguage(String g){
        // Intentionally does nothing.
    }

    public EventPrivileges getPrivileges() {
        return privileges;
    }

    public EventStyle getStyle() {
        return style;
    }

    public String getWl() {
        return wl;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setHasBanners(String hasBanners) {
        this.hasBanners = hasBanners;
    }

    public void setIsprivate(String isprivate) {
        this.isprivate = isprivate;
    }

    public void setJsonmenu(String jsonmenu) {
        this.jsonmenu = jsonmenu;
    }

    public void setJsonmenuString(String jsonmenuString) {
        this.jsonmenuString = jsonmenuString;
    }

    public void setMenuurl(String menuurl) {
        this.menuurl = menuurl;
    }

    public void setPrivileges(EventPrivileges privileges) {
        this.privileges = privileges;
    }

    public void setStyle(EventStyle style) {
        this.style = style;
    }

    public void setWl(String wl) {
        this.wl = wl;
    }
}
