/*
 * Holds display settings parsed by Gson: a header image, spacing, a background color and image,
 * and a tint color read from the key color.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Config implements Serializable {

    @SerializedName("header_image")
    String headerImage;

    @SerializedName("spacing")
    String spacing;

    @SerializedName("background_color")
    String backgorundColor;

    @SerializedName("background_image")
    String backgroundImage;

    @SerializedName("color")
    String tintColor;

    public Config() {
    }

    /**
     * The parameter order differs from the field order: tintColor comes before backgroundImage.
     */
    public Config(String headerImage, String spacing, String backgorundColor, String tintColor, String backgroundImage) {
        this.headerImage = headerImage;
        this.spacing = spacing;
        this.backgorundColor = backgorundColor;
        this.backgroundImage = backgroundImage;
        this.tintColor = tintColor;
    }

    public String getBackgorundColor() {
        // A null color is replaced by "#ff000000", opaque black in Android's #AARRGGBB form. The
        // value is written back to the field, so later reads and serialization see it too.
        if (backgorundColor == null) {
            backgorundColor = "#ff000000";
        }
        return backgorundColor;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public String getSpacing() {
        return spacing;
    }

    public String getTintColor() {
        return tintColor;
    }

    public void setBackgorundColor(String backgorundColor) {
        this.backgorundColor = backgorundColor;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public void setSpacing(String spacing) {
        this.spacing = spacing;
    }

    public void setTintColor(String tintColor) {
        this.tintColor = tintColor;
    }
}
