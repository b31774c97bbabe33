/*
 * Gson model holding the category and group lists used to filter exhibitors, read from
 * "categories" and "groups". The getters hand back the stored lists themselves, so changes made by
 * callers show up in this object.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ExhibitorFilter {

    @SerializedName("categories")
    ArrayList<ExhibitorCategory> categories;

    @SerializedName("groups")
    ArrayList<ExhibitorGroup> groups;

    public ExhibitorFilter(ArrayList<ExhibitorCategory> categories, ArrayList<ExhibitorGroup> groups) {
        this.categories = categories;
        this.groups = groups;
    }

    public ArrayList<ExhibitorCategory> getCategories() {
        return categories;
    }

    public ArrayList<ExhibitorGroup> getGroups() {
        return groups;
    }

    public void setCategories(ArrayList<ExhibitorCategory> categories) {
        this.categories = categories;
    }

    public void setGroups(ArrayList<ExhibitorGroup> groups) {
        this.groups = groups;
    }

}
