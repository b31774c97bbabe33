/*
 * Describes one speaker of an event, mapped by Gson from JSON keys, and is Serializable. Several
 * getters reshape the raw fields instead of returning them. getId prefers the translation_of id,
 * getLink and getPhoto_url never return null, and getType returns a fixed value. The company, role
 * and full-name strings come from CommonUtils helpers.
 */
package com.jalnono.eccore.model;

import com.jalnono.eccore.CommonUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Class for the Ponent
 */
public class Ponent implements Serializable {

    @SerializedName( "id" ) String id;

    @SerializedName( "event_id" ) String event_id;

    @SerializedName( "first_name" ) String first_name;

    @SerializedName( "last_name" ) String last_name;

    @SerializedName( "email" ) String email;

    @SerializedName( "description" ) String description;

    @SerializedName( "company" ) String company;

    @SerializedName( "role" ) String role;

    @SerializedName( "photo_url" ) String photo_url;

    @SerializedName( "link" ) String link;

    @SerializedName( "type" ) String type;

    @SerializedName( "languaje" ) String languaje;

    @SerializedName( "translation_of" ) String translation_of;

    @SerializedName( "order" ) String order;

    @SerializedName( "num_sessions" ) String num_sessions;

    @SerializedName( "company_logo" ) String company_logo;

    @SerializedName( "country" ) String country;

    @SerializedName( "created_on" ) String created_on;

    @SerializedName( "email_send" ) String email_send;

    @SerializedName( "translation_complete" ) String translation_complete;

    /**
     * speaker_id is the only private field, so it is reached only through getSpeaker_id and
     * setSpeaker_id.
     */
    @SerializedName( "speaker_id" ) private String speaker_id;

    String searchableName;
    String rate;

    /**
     * Sets every field except company_logo, country, created_on, email_send, translation_complete
     * and speaker_id, which stay null until a setter or Gson fills them. The type argument is
     * stored, but getType does not read it.
     */
    public Ponent( String first_name, String last_name, String role, String company, String photo_url, String email, String id, String type,
        String event_id, String languaje, String translation_of, String order, String num_sessions, String description, String rate, String link,
        String searchableName ) {
        this.id = id;
        this.event_id = event_id;
        this.first_name = first_name;
        this.last_name = last_name;
        this.email = email;
        this.description = description;
        this.company = company;
        this.role = role;
        this.photo_url = photo_url;
        this.link = link;
        this.type = type;
        this.languaje = languaje;
        this.translation_of = translation_of;
        this.order = order;
        this.num_sessions = num_sessions;
        this.rate = rate;
        this.searchableName = searchableName;
    }

    public String getCompany() {
        return company;
    }

    public String getCompanyString() {
        return CommonUtils.getStringNotNull( getCompany() );
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public String getCountry() {
        return country;
    }

    public String getCreated_on() {
        return created_on;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public String getEmail_send() {
        return email_send;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getFullName() {
        return CommonUtils.getNameString( getFirst_name(), getLast_name() );
    }

    /**
     * Returns translation_of when it is neither null nor empty, so a translated entry reports the
     * id of the entry it translates. Otherwise it returns the entry's own id. For example,
     * translation_of "12" with id "40" gives "12", while translation_of "" gives "40".
     */
    public String getId() {
        if( translation_of != null && !translation_of.equals( "" ) ) {
            return translation_of;
        }
        return id;
    }

    public String getLanguaje() {
        return languaje;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getLink() {
        // A null link becomes an empty string, so callers get a non-null value.
        return link != null ? link : "";
    }

    public String getNum_sessions() {
        return num_sessions;
    }

    public String getOrder() {
        return order;
    }

    /**
     * Always yields an address. A null value and the one default image path checked here both map
     * to the fixed base address. Any value containing "http" anywhere is returned as is. Any other
     * value is appended to that base, so "/uploads/a.jpg" becomes the base followed by
     * "/uploads/a.jpg". The check is case-sensitive, so a value starting with "HTTP" is prefixed
     * too.
     */
    public String getPhoto_url() {
        if( photo_url == null ) {
            return "https://app.example";
        }
        else if( photo_url.equals( "/img/user2.png" ) ) {
            return "https://app.example";
        }
        else if( photo_url.contains( "http" ) ) {
            return photo_url;
        }
        else {
            return "https://app.example" + photo_url;
        }

    }

    public String getRate() {
        return rate;
    }

    public String getRole() {
        return role;
    }

    public String getRoleString() {
        return CommonUtils.getStringNotNull( getRole() );
    }

    public String getSearchableName() {
        return searchableName;
    }

    public String getSpeaker_id() {
        return speaker_id;
    }

    public String getTranslation_complete() {
        return translation_complete;
    }

    public String getTranslation_of() {
        return translation_of;
    }

    /**
     * Returns the fixed string "speaker" whatever the type field holds; setType changes only the
     * field.
     */
    public String getType() {
        return "speaker";
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCompany_logo(String company_logo) {
        this.company_logo = company_logo;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmail_send(String email_send) {
        this.email_send = email_send;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguaje(String languaje) {
        this.languaje = languaje;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNum_sessions(String num_sessions) {
        this.num_sessions = num_sessions;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSearchableName(String searchableName) {
        this.searchableName = searchableName;
    }

    public void setSpeaker_id(String speaker_id) {
        this.speaker_id = speaker_id;
    }

    public void setTranslation_complete(String translation_complete) {
        this.translation_complete = translation_complete;
    }

    public void setTranslation_of(String translation_of) {
        this.translation_of = translation_of;
    }

    public void setType(String type) {
        this.type = type;
    }

}
