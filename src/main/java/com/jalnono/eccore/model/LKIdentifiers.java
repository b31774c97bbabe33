/*
 * One identifier string plus a nested elements list, both read by Gson.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

class LKIdentifiers {

    @SerializedName("identifier")
    String identifier;
    @SerializedName("elements")
    ArrayList<LKElementsList> elements;

}
