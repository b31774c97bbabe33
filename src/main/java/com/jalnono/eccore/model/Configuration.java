/*
 * Package-private Gson model that wraps one Branding object read from the "branding" key, with
 * plain accessors.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

class Configuration {

    @SerializedName("branding")
    Branding branding;

    public Configuration(Branding branding) {
        this.branding = branding;
    }

    public Branding getBranding() {
        return branding;
    }

    public void setBranding(Branding branding) {
        this.branding = branding;
    }

}
