/*
 * Carries an app client's settings as returned by the server and mapped by Gson. These are the
 * event style and five colors, whether the app is private, whether events have categories, the
 * default language, per-event options, and a response code, message and status.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Client implements Serializable {

    @SerializedName("style")
    EventStyle style;

    String mainColor;
    String secundaryColor;
    String backColor;
    String barTintColor;
    String barColor;

    @SerializedName("private_app")
    boolean privateApp;

    /**
     * code, msg and status have no annotation, so Gson maps them from keys with the same names.
     */
    int code;
    String msg;
    String status;

    @SerializedName("has_event_categories")
    boolean hasCategories;

    @SerializedName("defaultlanguage")
    String defaultlanguage;

    /**
     * Null when the JSON has no event_options key, since the constructor never sets it.
     */
    @SerializedName("event_options")
    ArrayList<EventConfig> eventsConfig;


    /**
     * style must not be null, because its colors are read at once. The five colors are copied
     * here, and setStyle does not refresh them. Gson does not run this constructor when it builds
     * a Client from JSON, so in that case the color fields are set only from JSON keys named after
     * them, such as mainColor.
     */
    public Client(EventStyle style, boolean privateApp, int code, String msg, String status, boolean hasCategories, String defaultlanguage) {
        this.style = style;
        this.mainColor = style.getMainColor();
        this.secundaryColor = style.getSecondaryColor();
        this.backColor = style.getBackgroundColor();
        barTintColor = style.getBarTintColor();
        barColor = style.getBarColor();
        this.privateApp = privateApp;
        this.code = code;
        this.msg = msg;
        this.status = status;
        this.hasCategories = hasCategories;
        this.defaultlanguage = defaultlanguage;
    }

    public String getBackColor() {
        return backColor;
    }

    public String getBarColor() {
        return barColor;
    }

    public String getBarTintColor() {
        return barTintColor;
    }

    public int getCode() {
        return code;
    }

    public String getDefaultlanguage() {
        return defaultlanguage;
    }

    public ArrayList<EventConfig> getEventsConfig() {
        return eventsConfig;
    }

    public String getMainColor() {
        return mainColor;
    }

    public String getMsg() {
        return msg;
    }

    public String getSecundaryColor() {
        return secundaryColor;
    }

    public EventStyle getStyle() {
        return style;
    }

    public boolean isHasCategories() {
        return hasCategories;
    }

    public boolean isPrivateApp() {
        return privateApp;
    }

    /**
     * Returns the status string as received.
     */
    public String isStatus() {
        return status;
    }

    public void setBackColor(String backColor) {
        this.backColor = backColor;
    }

    public void setBarColor(String barColor) {
        this.barColor = barColor;
    }

    public void setBarTintColor(String barTintColor) {
        this.barTintColor = barTintColor;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDefaultlanguage(String defaultlanguage) {
        this.defaultlanguage = defaultlanguage;
    }

    public void setEventsConfig(ArrayList<EventConfig> eventsConfig) {
        this.eventsConfig = eventsConfig;
    }

    public void setHasCategories(boolean hasCategories) {
        this.hasCategories = hasCategories;
    }

    public void setMainColor(String mainColor) {
        this.mainColor = mainColor;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPrivateApp(boolean privateApp) {
        this.privateApp = privateApp;
    }

    public void setSecundaryColor(String secundaryColor) {
        this.secundaryColor = secundaryColor;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStyle(EventStyle style) {
        this.style = style;
    }
}
