/*
 * Holds the localized key as a free-form map, and LInkedinV2Data takes the value of its first key
 * as a string.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

class Localized2 {
    @SerializedName("localized")
    private Map<String, Object> localized;

    public Map<String, Object> getLocalized() {
        return localized;
    }

    public void setLocalized(Map<String, Object> localized) {
        this.localized = localized;
    }
}
