/*
 * Holds one session as listed for a speaker, mapped by Gson from JSON keys. It also holds
 * speakerId and eventId, which have no @SerializedName and come from the constructor or setters.
 * Its getters return the raw fields, type and id included, without the fallbacks Session uses. The
 * date getters read time as Unix seconds in the default zone and locale. The opening/closing text
 * is built by CommonUtils with a timezone string the caller supplies.
 */
package com.jalnono.eccore.model;

import com.jalnono.eccore.CommonUtils;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Class for the Session (for the speakers)
 */
public class SessionPonent {

	@SerializedName( "id" ) String id;

	@SerializedName( "event_day_id" ) String event_day_id;

	@SerializedName( "time" ) String time;

	@SerializedName( "description" ) String description;

	@SerializedName( "session_color" ) String session_color;

	@SerializedName( "session_image" ) String session_image;

	@SerializedName( "short_description" ) String short_description;

	@SerializedName( "room" ) String room;

	@SerializedName( "title" ) String title;

	@SerializedName( "opening" ) String opening;

	@SerializedName( "closing" ) String closing;

	@SerializedName( "type" ) String type;

	@SerializedName( "max_attendees" ) String max_attendees;

	@SerializedName( "languaje" ) String languaje;

	@SerializedName( "translation_complete" ) String translation_complete;

	@SerializedName( "event_stream_id" ) String event_stream_id;

	@SerializedName( "register_per_session" ) String register_per_session;

	@SerializedName( "speakers_alias" ) String speakers_alias;

	@SerializedName( "privates" ) String privates;

	String speakerId;

	String eventId;

	/**
	 * Sets all 21 fields in this parameter order. Every parameter is a String, so two swapped
	 * arguments still compile and are stored in the wrong fields.
	 */
	public SessionPonent( String id, String event_day_id, String time, String description, String session_color, String session_image,
        String short_description, String room, String title, String opening, String closing, String type, String max_attendees, String languaje,
        String translation_complete, String event_stream_id, String register_per_session, String speakers_alias, String privates, String speakerId,
        String eventId ) {
		this.id = id;
		this.event_day_id = event_day_id;
		this.time = time;
		this.description = description;
		this.session_color = session_color;
		this.session_image = session_image;
		this.short_description = short_description;
		this.room = room;
		this.title = title;
		this.opening = opening;
		this.closing = closing;
		this.type = type;
		this.max_attendees = max_attendees;
		this.languaje = languaje;
		this.translation_complete = translation_complete;
		this.event_stream_id = event_stream_id;
		this.register_per_session = register_per_session;
		this.speakers_alias = speakers_alias;
		this.privates = privates;
		this.speakerId = speakerId;
		this.eventId = eventId;
	}

	public String getClosing() {
		return closing;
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
	 * Multiplies the seconds by 1000 for Date. The pattern gives the abbreviated weekday and month
	 * name, then the day and year. A null or empty time gives an empty string, and non-numeric
	 * text throws NumberFormatException.
	 */
	public String getFormattedDate() {
		SimpleDateFormat dt = new SimpleDateFormat( "EEE MMM dd yyyy" );
		String date = "";
		if( getTime() != null && !getTime().equals( "" ) ) {
			Long timestamp = Long.parseLong( getTime() );
			date = dt.format( new Date( timestamp * 1000 ) );
		}
		return date;
	}

	/**
	 * Gives only the abbreviated weekday and the two-digit day of the month, using the same
	 * seconds-to-milliseconds conversion and the same empty result when time is missing.
	 */
	public String getFormattedDateDDMM() {
		SimpleDateFormat dt = new SimpleDateFormat( "EEE dd" );
		String date = "";
		if( getTime() != null && !getTime().equals( "" ) ) {
			Long timestamp = Long.parseLong( getTime() );
			date = dt.format( new Date( timestamp * 1000 ) );
		}
		return date;
	}

	/**
	 * Joins the day text and the opening/closing text with " , ", so when time is missing the
	 * result starts with that separator.
	 */
	public String getFormattedDayPlusOpeningCLose( String gmtTimezone ) {
		return getFormattedDateDDMM() + " , " + getFormattedOpeningCLose( gmtTimezone );
	}

	/**
	 * Passes opening, closing and the caller's timezone string on unchanged; this class does not
	 * check them itself.
	 */
	public String getFormattedOpeningCLose( String gmtTimezone ) {
		return CommonUtils.getFormatedOpenningClose( getOpening(), getClosing(), gmtTimezone );
	}

	/**
	 * Returns the raw id, with no translation fallback, unlike Session and Ponent.
	 */
	public String getId() {
		return id;
	}

	public String getLanguaje() {
		return languaje;
	}

	public String getMax_attendees() {
		return max_attendees;
	}

	public String getOpening() {
		return opening;
	}

	public String getPrivates() {
		return privates;
	}

	public String getRegister_per_session() {
		return register_per_session;
	}

	/**
	 * May return null here, whereas Session.getRoom substitutes an empty string.
	 */
	public String getRoom() {
		return room;
	}

	public String getSession_color() {
		return session_color;
	}

	public String getSession_image() {
		return session_image;
	}

	public String getShort_description() {
		return short_description;
	}

	public String getSpeakerId() {
		return speakerId;
	}

	public String getSpeakers_alias() {
		return speakers_alias;
	}

	public String getTime() {
		return time;
	}

	public String getTitle() {
		return title;
	}

	public String getTranslation_complete() {
		return translation_complete;
	}

	/**
	 * Returns the type stored from JSON or the constructor, unlike Session and Ponent, whose
	 * getType returns a fixed string.
	 */
	public String getType() {
		return type;
	}

	public void setClosing( String closing ) {
		this.closing = closing;
	}

	public void setDescription( String description ) {
		this.description = description;
	}

	public void setEventId( String eventId ) {
		this.eventId = eventId;
	}

	public void setEvent_day_id( String event_day_id ) {
		this.event_day_id = event_day_id;
	}

	public void setEvent_stream_id( String event_stream_id ) {
		this.event_stream_id = event_stream_id;
	}

	public void setId( String id ) {
		this.id = id;
	}

	public void setLanguaje( String languaje ) {
		this.languaje = languaje;
	}

	public void setMax_attendees( String max_attendees ) {
		this.max_attendees = max_attendees;
	}

	public void setOpening( String opening ) {
		this.opening = opening;
	}

	public void setPrivates( String privates ) {
		this.privates = privates;
	}

	public void setRegister_per_session( String register_per_session ) {
		this.register_per_session = register_per_session;
	}

	public void setRoom( String room ) {
		this.room = room;
	}

	public void setSession_color( String session_color ) {
		this.session_color = session_color;
	}

	public void setSession_image( String session_image ) {
		this.session_image = session_image;
	}

	public void setShort_description( String short_description ) {
		this.short_description = short_description;
	}

	public void setSpeakerId( String speakerId ) {
		this.speakerId = speakerId;
	}

	public void setSpeakers_alias( String speakers_alias ) {
		this.speakers_alias = speakers_alias;
	}

	public void setTime( String time ) {
		this.time = time;
	}

	public void setTitle( String title ) {
		this.title = title;
	}

	public void setTranslation_complete( String translation_complete ) {
		this.translation_complete = translation_complete;
	}

	public void setType( String type ) {
		this.type = type;
	}
}
