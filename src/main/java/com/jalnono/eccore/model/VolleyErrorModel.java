package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

/**
 * The JSON body of a backend error reply.
 */
public class VolleyErrorModel {

    /**
     * Filled by Gson from the error body; the class has no getters.
     */
    @SerializedName("code")
    String code;
    @SerializedName("msg")
    String msg;
    @SerializedName("status")
    String status;
}
