/*
 * Holds four strings that the constructor sets once and getters read, with no JSON mapping.
 */
package com.jalnono.eccore.model;

/**
 * A share link stored for a resource; primKey is "type_id" (e.g. "attendee_12").
 */
public class Share {

    /**
     * This class does not build the key, so callers must form it from the type and id.
     */
    String primKey;
    String url;
    String resourceId;
    String resourceType;

    public Share(String primKey, String url, String resourceId, String resourceType) {
        this.primKey = primKey;
        this.url = url;
        this.resourceId = resourceId;
        this.resourceType = resourceType;
    }

    public String getPrimKey() {
        return primKey;
    }

    public String getUrl() {
        return url;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getResourceType() {
        return resourceType;
    }
}
