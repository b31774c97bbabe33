/*
 * Gson holder mapping the elements key to a list named elements.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

class LKElements {

    @SerializedName("elements")
    ArrayList<LKElementsList> elements;

}
