/*
 * Wraps the localized key as a single Dupla value, set through the constructor or the setter; the
 * field name firstNameValue does not change the JSON key.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

class Localized {
    @SerializedName("localized")
    private Dupla firstNameValue;

    public Localized(Dupla firstNameValue) {
        this.firstNameValue = firstNameValue;
    }

    public Dupla getFirstNameValue() {
        return firstNameValue;
    }

    public void setFirstNameValue(Dupla firstNameValue) {
        this.firstNameValue = firstNameValue;
    }
}
