/*
 * Groups a list of files under a type, id and event id that Gson maps from the type, id, event_id
 * and files keys. The empty and type-only constructors leave files null, so callers must check
 * getFiles before iterating. The returned list is the stored one, and each Files entry can build
 * its own url, with a user id appended if one is given.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Media {

    @SerializedName("type")
    String type;
    @SerializedName("id")
    String id;
    @SerializedName("event_id")
    String event_id;
    @SerializedName("files")
    ArrayList<Files> files;


    public Media() {

    }

    public Media(String type) {
        this.type = type;
    }

    public Media(String type, String id, String event_id, ArrayList<Files> files) {
        this.type = type;
        this.id = id;
        this.event_id = event_id;
        this.files = files;
    }

    public String getEvent_id() {
        return event_id;
    }

    public ArrayList<Files> getFiles() {
        return files;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setFiles(ArrayList<Files> files) {
        this.files = files;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
