package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of a share_url request.
 */
public class shareUrl {

    /**
     * Only the url key of the reply is kept; Gson ignores the rest.
     */
    @SerializedName("url")
    String url;

    public String getUrl() {
        return url;
    }
}
