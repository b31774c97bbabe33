/*
 * Represents one scheduled session of an event, filled by Gson or by the full constructor, and is
 * Serializable. time is read as a Unix timestamp in seconds held as text. opening and closing are
 * split on ":" into hour and minute. The date and hour/minute getters reparse these strings on
 * every call. getId prefers translationOf over id, getType and isMeeting do not read their
 * like-named fields, and getRoom and getTitle never return null.
 */
package com.jalnono.eccore.model;

import com.jalnono.eccore.CommonUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Class for the Session
 */
public class Session implements Serializable {

	@SerializedName( "id" )
	private String id;

	@SerializedName( "event_day_id" )
	String event_day_id;

	@SerializedName( "closing" )
	String  closing;

	@SerializedName( "time" )
	String  time;

	@SerializedName( "opening" )
	String  opening;

	@SerializedName( "description" )
	String  description;

	@SerializedName( "short_description" )
	String  short_description;

	@SerializedName( "room" )
	String  room;

	@SerializedName( "title" )
	String  title;

	@SerializedName( "order" )
	String  order;

	@SerializedName( "code" )
	String  code;

	@SerializedName( "msg" )
	String  msg;

	@SerializedName( "status" )
	String  status;

	@SerializedName( "event_stream_id" )
	String event_stream_id;

	@SerializedName( "num_speakers" )
	String numspeakers;

	@SerializedName( "translation_of" )
	String translationOf;


	Stream  stream;
	String  type     = "session";

	boolean isMeeting;
	String  rate;
	String  eventId;

	/**
	 * Leaves every field null except type, which starts as "session", and isMeeting, which starts
	 * false.
	 */
	public Session() {
	}

	/**
	 * code, msg, status and stream are not parameters and stay null.
	 */
	public Session(String id, String eventId,  String event_day_id, String time, String opening, String description, String short_description,
			String room, String title, String order, String event_stream_id, String closing, String rate, String numspeakers, String translationOf,
			boolean isMeeting ) {
		this.event_day_id = event_day_id;
		this.id = id;
		this.time = time;
		this.opening = opening;
		this.description = description;
		this.short_description = short_description;
		this.room = room;
		this.title = title;
		this.order = order;
		this.event_stream_id = event_stream_id;
		this.closing = closing;
		this.eventId = eventId;

		this.rate = rate;
		this.numspeakers = numspeakers;
		this.translationOf = translationOf;
		this.isMeeting = isMeeting;
	}


	public String getClosing() {
		return closing;
	}

	public String getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}

	public String getEventId() {
		return eventId;
	}

	public String getEvent_day_id() {
		return event_day_id;
	}

	public String getEvent_stream_id() {
		return event_stream_id;

	}

	/**
	 * Reads time as seconds since the epoch and multiplies by 1000 because Date takes
	 * milliseconds, so "1500000000" becomes 1500000000000 ms. Output uses the default time zone
	 * and locale. A null or empty time gives an empty string, and non-numeric text throws
	 * NumberFormatException.
	 */
	public String getFormattedDate () {
		SimpleDateFormat dt = new SimpleDateFormat("MMM dd yyyy");
		String date = "";
		if (getTime() != null && !getTime().equals("")) {
			Long timestamp = Long.parseLong(getTime());
			date = dt.format(new Date(timestamp*1000));
		}
		return date;
	}

	/**
	 * Uses the same conversion but puts the numeric month first, giving space-separated month, day
	 * and year that getSessionDay, getSessionMonthMinusOne and getSessionYear split apart.
	 */
	public String getFormattedDatenoDay () {
		SimpleDateFormat dt = new SimpleDateFormat("MM dd yyyy");
		String date = "";
		if (getTime() != null && !getTime().equals("")) {
			Long timestamp = Long.parseLong(getTime());
			date = dt.format(new Date(timestamp*1000));
		}
		return date;
	}


	public String getFormattedOpeningCLose (String gmtTimezone) {
		return CommonUtils.getFormatedOpenningClose(getOpening(), getClosing(), gmtTimezone);
	}

	/**
	 * A non-empty translationOf wins, so translationOf "5" with id "9" gives "5", while null or ""
	 * gives "9".
	 */
	public String getId() {
        if( translationOf != null && !translationOf.equals( "" ) ) {
            return translationOf;
        }
		return id;
	}

	public String getMsg() {
		return msg;
	}

	public String getNumspeakers() {
		return numspeakers;
	}

	public String getOpening() {
		return opening;
	}

	public String getOrder() {
		return order;
	}

	public String getRate() {
		return rate;
	}

	public String getRoom() {
		if (room == null){
			return "";
		}
		return room;
	}

	/**
	 * Takes the text before the first colon, so "17:45" gives 17. A null or empty closing gives 0.
	 */
	public int getSessionCloseHour () {
		if (getClosing() != null && !getClosing().equals("")) {
			String value = getClosing().toString();
			return Integer.parseInt(value.split(":")[0]);
		} else {
			return 0;
		}
	}

	/**
	 * Takes the second colon-separated part, so "17:45" gives 45. A closing with no colon throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public int getSessionCloseMinutes () {
		if (getClosing() != null && !getClosing().equals("")) {
			String value = getClosing().toString();
			return Integer.parseInt(value.split(":")[1]);
		} else {
			return 0;
		}
	}

	/**
	 * Requires time to be set, because a null or empty time yields an empty string that parseInt
	 * rejects with NumberFormatException. Index 1 is the day field.
	 */
	public int getSessionDay () {
		return Integer.parseInt( getFormattedDatenoDay().split(" ")[1]);
	}

	/**
	 * Subtracting one gives months 0 to 11, the numbering java.util.Calendar uses, so a month
	 * field of "03" gives 2.
	 */
	public int getSessionMonthMinusOne () {
		return ( Integer.parseInt( getFormattedDatenoDay().split(" ")[0]) -1);

	}

	/**
	 * Same rule as the closing hour, applied to opening: "09:30" gives 9, and a missing value
	 * gives 0.
	 */
	public int getSessionOpenHour () {
		if (getOpening() != null && !getOpening().equals("")) {
			String value = getOpening().toString();
			return Integer.parseInt(value.split(":")[0]);
		} else {
			return 0;
		}
	}

	public int getSessionOpenMinutes () {
		if (getOpening() != null && !getOpening().equals("")) {
			String value = getOpening().toString();
			return Integer.parseInt(value.split(":")[1]);
		} else {
			return 0;
		}
	}

	/**
	 * Index 2 is the four-digit year and has the same requirement that time be set.
	 */
	public int getSessionYear () {
		return Integer.parseInt( getFormattedDatenoDay().split(" ")[2]);
	}

	public String getShort_description() {
		return short_description;
	}

	public String getStatus() {
		return status;
	}

	public Stream getStream() {
		return stream;
	}

	public String getTime() {
		return  time ;
	}

	public String getTitle() {
		if (title == null){
			return "";
		}
		return title;
	}

	public String getTranslationOf() { return translationOf; }

	/**
	 * Returns "session" whatever the type field holds.
	 */
	public String getType() {
		return "session";
	}

	/**
	 * Decided from the id field rather than the isMeeting flag: it is true whenever the raw id
	 * contains "MT" anywhere, such as "MT7". A null id throws NullPointerException.
	 */
	public boolean isMeeting() {
		if( id.contains( "MT" ) ) {
			return true;
		}
		return false;
	}

	public void setClosing(String closing) {
		this.closing = closing;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public void setEvent_day_id(String event_day_id) {
		this.event_day_id = event_day_id;
	}

	public void setEvent_stream_id(String event_stream_id) {
		this.event_stream_id = event_stream_id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMeeting(boolean isMeeting) {
		this.isMeeting = isMeeting;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setNumspeakers(String numspeakers) {
		this.numspeakers = numspeakers;
	}

	public void setOpening(String opening) {
		this.opening = opening;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public void setRoom(String room) {
		this.room = room;
	}

	public void setShort_description(String short_description) {
		this.short_description = short_description;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStream(Stream stream) {
		this.stream = stream;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTranslationOf(String translationOf) {
		this.translationOf = translationOf;
	}

	public void setType(String type) {
		this.type = type;
	}

}
