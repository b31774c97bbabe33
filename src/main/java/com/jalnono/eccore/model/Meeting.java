/*
 * Holds one meeting as mapped from JSON through Gson's SerializedName keys: its name, start and
 * end hour strings, day, member list, id and table id. It is Serializable, so the whole object,
 * members included, can be stored or passed as one unit. Most getters return the stored field
 * unchanged. Two of them derive a value: the id gains a fixed prefix, and the day string is turned
 * into seconds since the Unix epoch.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;

public class Meeting implements Serializable {
    @SerializedName("name")
    String name;
    @SerializedName("hour_start")
    String timeStart;
    @SerializedName("hour_end")
    String timeEnd;
    @SerializedName("members")
    ArrayList<MeetingMember> members;
    @SerializedName("day")
    String day;
    @SerializedName("id")
    String id;
    @SerializedName("table_id")
    String tableId;

    public Meeting(String name, String timeStart, String timeEnd, ArrayList<MeetingMember> members, String day, String id, String tableId) {
        this.name = name;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.members = members;
        this.day = day;
        this.id = id;
        this.tableId = tableId;
    }

    public String getDay() {
        return day;
    }

    //Meeting id, prefixed with "MT"
    public String getId() {
        // setId stores the raw value and the prefix is added only here, so setId("12") then
        // getId() gives "MT12"; passing a getId() result back into setId would give "MTMT12".
        return "MT" + id;
    }

    public ArrayList<MeetingMember> getMembers() {
        return members;
    }

    public String getName() {
        return name;
    }

    public String getTableId() {
        return tableId;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    /**
     * Reads day as yyyy-MM-dd at midnight UTC and returns whole seconds since the epoch as text;
     * for example "1970-01-02" parses to 86400000 ms, which becomes "86400".
     */
    public String getTimeStamp() {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        // Fixing UTC keeps the result the same whatever time zone the device is set to.
        sd.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return String.valueOf(sd.parse(day).getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when day does not match the pattern, so callers must expect an empty string
        // rather than a number.
        return "";
    }

    public String getTimeStart() {
        return timeStart;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMembers(ArrayList<MeetingMember> members) {
        this.members = members;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }
}
