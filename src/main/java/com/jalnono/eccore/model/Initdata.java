/*
 * Root object of an initial data payload, in which Gson fills the speaker, attendee, sponsor and
 * map lists and the configuration from the speakers, attendees, sponsors, maps and config keys.
 * Each getter hands back the stored list itself, so any change a caller makes to a returned list
 * shows up in this object. A key missing from the JSON leaves its field null rather than an empty
 * list, so callers should check before iterating.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Initdata {

    /**
     * The JSON key is speakers while the Java names say Ponent; both name the same list.
     */
    @SerializedName("speakers")
    ArrayList<Ponent> ponentList;
    @SerializedName("attendees")
    ArrayList<Attendee> attendeesList;
    @SerializedName("sponsors")
    ArrayList<Sponsor> sponsorList;
    @SerializedName("maps")
    ArrayList<Maps> mapsList;
    @SerializedName("config")
    private Configuration configuration;


    public Initdata(ArrayList<Ponent> ponentList, ArrayList<Attendee> attendeesList, ArrayList<Sponsor> sponsorList, ArrayList<Maps> mapsList, Configuration configuration) {
        this.ponentList = ponentList;
        this.attendeesList = attendeesList;
        this.sponsorList = sponsorList;
        this.mapsList = mapsList;
        this.configuration = configuration;
    }

    public ArrayList<Attendee> getAttendeesList() {
        return attendeesList;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public ArrayList<Maps> getMapsList() {
        return mapsList;
    }

    public ArrayList<Ponent> getPonentList() {
        return ponentList;
    }

    public ArrayList<Sponsor> getSponsorList() {
        return sponsorList;
    }

    public void setAttendeesList(ArrayList<Attendee> attendeesList) {
        this.attendeesList = attendeesList;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    public void setMapsList(ArrayList<Maps> mapsList) {
        this.mapsList = mapsList;
    }

    public void setPonentList(ArrayList<Ponent> ponentList) {
        this.ponentList = ponentList;
    }

    public void setSponsorList(ArrayList<Sponsor> sponsorList) {
        this.sponsorList = sponsorList;
    }
}
