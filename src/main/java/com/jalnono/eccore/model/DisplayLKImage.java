/*
 * Gson model pairing the raw "displayImage" string with the parsed "displayImage~" object; only
 * the parsed element has accessors.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

class DisplayLKImage {

    @SerializedName("displayImage")
    String displayIm;

    @SerializedName("displayImage~")
    LKElement elements;

    public LKElement getElements() {
        return elements;
    }

    public void setElements(LKElement elements) {
        this.elements = elements;
    }
}
