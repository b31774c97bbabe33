/*
 * Gson model of one event's five colors, stored as strings; only the main color is altered on
 * read.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

public class EventStyle {

    @SerializedName("main_color") String mainColor;
    @SerializedName("secondary_color") String secondaryColor;
    @SerializedName("background_color")  String backgroundColor;
    @SerializedName("bar_tint_color")  String barTintColor;
    @SerializedName("bar_color")  String barColor;

    /**
     * Parameters follow field order, and all five are Strings, so swapped arguments still compile.
     */
    public EventStyle(String mainColor, String secondaryColor, String backgroundColor, String barTintColor, String barColor) {
        this.mainColor = mainColor;
        this.secondaryColor = secondaryColor;
        this.backgroundColor = backgroundColor;
        this.barTintColor = barTintColor;
        this.barColor = barColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBarColor() {
        return barColor;
    }

    public String getBarTintColor() {
        return barTintColor;
    }

    /**
     * This is an exact, case-sensitive match: only the stored string "#ffffff" is swapped for
     * "#ba9660", so "#FFFFFF" or "#fff" pass through unchanged. mainColor must be non-null, or
     * equals throws NullPointerException. setMainColor stores the raw value, so reading it back
     * may differ.
     */
    public String getMainColor() {
        if(mainColor.equals("#ffffff")){
            return "#ba9660";
        }
        return mainColor;
    }

    public String getSecondaryColor() {
        return secondaryColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBarColor(String barColor) {
        this.barColor = barColor;
    }

    public void setBarTintColor(String barTintColor) {
        this.barTintColor = barTintColor;
    }

    public void setMainColor(String mainColor) {
        this.mainColor = mainColor;
    }

    public void setSecondaryColor(String secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

}
