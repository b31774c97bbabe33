/*
 * Reads a LinkedIn profile payload through Gson and flattens it into three plain strings: first
 * name, last name and picture url. The names arrive as localized maps and the picture as a nested
 * chain of element lists. Each getLinkedin method walks its chain with null and size checks and
 * returns "" whenever a step is missing.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

public class LInkedinV2Data {
    @SerializedName("firstName")
    private Localized2 firstName;

    @SerializedName("lastName")
    private Localized2 lastName;

    @SerializedName("profilePicture")
    private DisplayLKImage displayImage;

    public DisplayLKImage getDisplayImage() {
        return displayImage;
    }

    public Localized2 getFirstName() {
        return firstName;
    }

    public Localized2 getLastName() {
        return lastName;
    }

    /**
     * The value chosen depends on the map's iteration order, not on any preferred language. An
     * empty map gives "", and a non-string value makes the cast throw ClassCastException.
     */
    public String getLinkedinFirstName() {
        String locale = "";
        // Takes the value of the first available localization
        if (getFirstName() != null && getFirstName().getLocalized() != null && getFirstName().getLocalized().keySet() != null) {
            Object[] keys = getFirstName().getLocalized().keySet().toArray();
            if (keys.length > 0) {
                locale = (String) getFirstName().getLocalized().get(keys[0].toString());
            }
        }
        return locale;
    }

    /**
     * Mirrors getLinkedinFirstName over the last-name map.
     */
    public String getLinkedinLastName() {
        String locale = "";
        if (getLastName() != null && getLastName().getLocalized() != null && getLastName().getLocalized().keySet() != null) {
            Object[] keys = getLastName().getLocalized().keySet().toArray();
            if (keys.length > 0) {
                locale = (String) getLastName().getLocalized().get(keys[0].toString());
            }
        }
        return locale;
    }

    /**
     * Takes the first identifier of the first element, that is
     * elements[0].identifiers[0].identifier. An empty list or a null at any step leaves the result
     * "".
     */
    public String getLinkedinPictureUrl() {
        String pictureUrl = "";
        if (getDisplayImage() != null && getDisplayImage().getElements() != null
                && getDisplayImage().getElements().elementList != null && getDisplayImage().getElements().elementList.size() > 0
                && getDisplayImage().getElements().elementList.get(0).identifiers != null && getDisplayImage().getElements().elementList.get(0).identifiers.size() > 0) {
            pictureUrl = getDisplayImage().getElements().elementList.get(0).identifiers.get(0).identifier;
        }
        return pictureUrl;
    }

    public void setDisplayImage(DisplayLKImage displayImage) {
        this.displayImage = displayImage;
    }

    public void setFirstName(Localized2 firstName) {
        this.firstName = firstName;
    }

    public void setLastName(Localized2 lastName) {
        this.lastName = lastName;
    }
}
