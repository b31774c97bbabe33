/*
 * Holds five app details that Gson writes as JSON under the snake_case keys from the annotations,
 * not under the field names.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

/**
 * Describes the app to the backend; sent as JSON in the X-App-Details header.
 */
public class AppToken {

    /**
     * The JSON key stays app_id even if the field is renamed.
     */
    @SerializedName("app_id")
    String appId;
    @SerializedName("version")
    String version;
    @SerializedName("event_id")
    String eventId;
    @SerializedName("platform")
    String platform;
    @SerializedName("app_type")
    String appType;

    public AppToken(String appId, String version, String eventId, String platform, String appType) {
        this.appId = appId;
        this.version = version;
        this.eventId = eventId;
        this.platform = platform;
        this.appType = appType;
    }
}
