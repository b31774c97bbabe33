package com.jalnono.eccore.model;

/**
 * A device calendar: its display name and its id.
 */
public class CalendarModel {

    String name;
    String id;

    /**
     * Takes the name first, then the id.
     */
    public CalendarModel(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
