/*
 * Holds app-wide settings parsed by Gson: two colors, a private-app value and a list of per-event
 * EventConfig entries. Its lookup methods scan that shared event list, by position or by event id,
 * and read each entry's id, normalised privacy flag or menu URL.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConfigApp {

    @SerializedName("color_main")
    String mainPrimaryColor;

    @SerializedName("color_secondary")
    String mainSecondColor;

    @SerializedName("private_app")
    String mainPrivateApp;

    /**
     * Starts as an empty list, so an instance built without events finds nothing in lookups
     * instead of failing; the four-argument constructor replaces it with whatever list it is
     * given, null included.
     */
    @SerializedName("events")
    ArrayList<EventConfig> event = new ArrayList<>();

    public ConfigApp(ArrayList<EventConfig> event, String mainPrimaryColor, String mainSecondColor, String mainPrivateApp) {
        this.event = event;
        this.mainPrimaryColor = mainPrimaryColor;
        this.mainSecondColor = mainSecondColor;
        this.mainPrivateApp = mainPrivateApp;
    }

    public ConfigApp() {

        this.event = new ArrayList<>();
    }


    public ArrayList<EventConfig> getEvent() {
        return event;
    }

    public String getEventId(int index){
        return event.get(index).getEventId();
    }

    public String getEventIsPrivate(int index){
        return event.get(index).getIsprivate();
    }

    /**
     * Returns the normalised "true"/"false" flag of the first event with this id. With no match
     * it returns "false".
     */
    public String getEventIsPrivateEventId(String id){
        int index = 0;
        // The empty loop body is intended: index stops at the first matching id or at
        // event.size(). Each entry's id must be non-null for equals to run.
        for (index= 0 ; index < event.size() && !event.get(index).getEventId().equals(id) ; index++){}

        if (index >= event.size()) {
            return "false";
        }

        return event.get(index).getIsprivate();
    }

    public ArrayList<String> getEventsIds (){

        ArrayList<String> ids = new ArrayList<>();

        for (EventConfig event : this.event) {
            ids.add(event.getEventId());
        }

        return ids;


    }

    public String getMainPrimaryColor() {
        return mainPrimaryColor;
    }

    public String getMainPrivateApp() {
        return mainPrivateApp;
    }

    public String getMainSecondColor() {
        return mainSecondColor;
    }

    public String getMenuFromEvent(String eventID){

        String menuLink = "";

        // There is no break, so when several events share an id the last one's menu URL wins; with
        // no match the result stays "".
        for(int i = 0; i< event.size() ; i++){
            if (event.get(i).eventId.equals(eventID)){
                menuLink = event.get(i).getMenuurl();
            }
        }

        return menuLink;
    }

    public String getMenuURLatEvent(int pos){
        return getEvent().get(pos).getMenuurl();
    }

    /**
     * True only for two or more events; a null list counts as not multi-event.
     */
    public boolean isMultieventApp() {
        return event != null && event.size() > 1;
    }

    public void setEvent(ArrayList<EventConfig> event) {
        this.event = event;
    }

    public void setMainPrimaryColor(String mainPrimaryColor) {
        this.mainPrimaryColor = mainPrimaryColor;
    }

    public void setMainPrivateApp(String mainPrivateApp) {
        this.mainPrivateApp = mainPrivateApp;
    }

    public void setMainSecondColor(String mainSecondColor) {
        this.mainSecondColor = mainSecondColor;
    }
}
