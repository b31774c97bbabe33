/*
 * One element as Gson reads it: an artifact string and its list of identifiers.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

class LKElementsList {

    @SerializedName("artifact")
    String artifact;
    @SerializedName("identifiers")
    ArrayList<LKIdentifiers> identifiers;

}
