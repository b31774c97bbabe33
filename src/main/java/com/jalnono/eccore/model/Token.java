/*
 * Gson fills access_token from the JSON reply. Nothing else is read from it.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of oauth2/get_token.
 */
public class Token {

    @SerializedName("access_token")
    String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
