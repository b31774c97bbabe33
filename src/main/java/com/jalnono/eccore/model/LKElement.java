/*
 * Gson holder mapping the elements key to a list of LKElementsList entries.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

class LKElement {
    @SerializedName("elements")
    ArrayList<LKElementsList> elementList;
}
