/*
 * Holds one event attendee as read from JSON by Gson, with each annotated field mapped to its
 * snake_case key. eventId and updated carry no annotation, so they match keys with their own
 * names. The getters handle missing data in different ways. Some pass values through
 * NullSafeBase.checkforNull, the names are trimmed, and several text fields fall back to the empty
 * string. The photo getter returns a full URL. The class is Serializable so an attendee can be
 * passed around as one object.
 */
package com.jalnono.eccore.model;

import com.jalnono.eccore.base.NullSafeBase;
import com.jalnono.eccore.CommonUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Attendee extends NullSafeBase implements Serializable {

    /**
     * Not annotated, so Gson matches it only to an eventId key; the full constructor and
     * setEventId also set it.
     */
    String eventId;

    @SerializedName("guest_of")
    String guest_of;

    @SerializedName("ticket_id")
    String ticket_id;

    @SerializedName("first_name")
    String first_name;

    @SerializedName("last_name")
    String last_name;

    @SerializedName("role")
    String role;

    @SerializedName("company")
    String company;

    @SerializedName("photo_url")
    String photo_url;

    @SerializedName("email")
    String email;

    @SerializedName("user_id")
    String user_id;

    @SerializedName("id")
    String id;

    @SerializedName("confirmed")
    String confirmed;

    /**
     * Like eventId, this has no annotation and maps to a key of the same name.
     */
    String updated;

    @SerializedName("qr_code")
    String qr_code;

    @SerializedName("category_id")
    String category_id;

    @SerializedName("motto")
    String motto;

    @SerializedName("long_bio")
    String long_bio;

    @SerializedName("public_account")
    String public_account;
    /**
     * Stored as linkedin but read from the JSON key linkedin_url; getLinkedin turns null into an
     * empty string.
     */
    @SerializedName("linkedin_url")
    String linkedin;

    public Attendee() {
    }

    /**
     * Copies every argument as given, with no null handling; the getters apply their defaults on
     * read.
     */
    public Attendee(String eventId, String guest_of, String ticket_id, String first_name, String last_name, String role, String company, String photo_url, String email, String user_id, String id, String confirmed, String updated, String qr_code, String category_id, String motto, String long_bio, String public_account, String linkedin) {
        this.eventId = eventId;
        this.guest_of = guest_of;
        this.ticket_id = ticket_id;
        this.first_name = first_name;
        this.last_name = last_name;
        this.role = role;
        this.company = company;
        this.photo_url = photo_url;
        this.email = email;
        this.user_id = user_id;
        this.id = id;
        this.confirmed = confirmed;
        this.updated = updated;
        this.qr_code = qr_code;
        this.category_id = category_id;
        this.motto = motto;
        this.long_bio = long_bio;
        this.public_account = public_account;
        this.linkedin = linkedin;
    }

    public String getCategory_id() {
        return checkforNull(category_id);
    }

    public String getCompany() {
        return checkforNull(company);
    }

    /**
     * Builds on getCompany, so the value first goes through checkforNull and then through
     * CommonUtils.getStringNotNull.
     */
    public String getCompanyString() {
        return CommonUtils.getStringNotNull(getCompany());
    }

    public String getConfirmed() {
        return confirmed;
    }

    public String getEmail() {
        return email;
    }

    public String getEventId() {
        return eventId;
    }

    /**
     * Trims surrounding spaces, so " Ana " becomes "Ana", and returns an empty string for null;
     * getFullName and getFullNameLastNameFirst build on these trimmed values.
     */
    public String getFirst_name() {
        return first_name != null ? first_name.trim() : "";
    }

    public String getFullName() {
        return CommonUtils.getNameString(getFirst_name(), getLast_name());
    }

    public String getFullNameLastNameFirst() {
        return CommonUtils.getFormattedName(getLast_name(), getFirst_name());
    }

    public String getGuest_of() {
        return guest_of;
    }

    public String getId() {
        return id;
    }

    public String getLast_name() {
        return last_name != null ? last_name.trim() : "";
    }

    public String getLinkedin() {
        return linkedin == null ? "" : linkedin;
    }

    /**
     * Unlike getMotto, this also writes the empty string back into the field, so after the first
     * call on a null bio the object no longer holds null.
     */
    public String getLong_bio() {
        if (long_bio != null) {
            return long_bio;
        } else {
            long_bio = "";
            return "";
        }
    }

    public String getMotto() {
        if (motto != null) {
            return motto;
        } else {
            return "";
        }

    }

    /**
     * Null gives the base URL alone. Any value containing http anywhere is returned unchanged.
     * Anything else is appended to the base URL, so /img/a.png becomes the base URL followed by
     * /img/a.png.
     */
    public String getPhoto_url() {
        if (photo_url == null) {
            return "https://portal.example";
        } else if (photo_url.contains("http")) {
            return photo_url;
        } else {
            // relative paths are resolved against the server's base URL
            return "https://portal.example" + photo_url;
        }
    }

    public String getPublic_account() {
        return public_account;
    }

    public String getQr_code() {
        return qr_code;
    }

    public String getRole() {
        return role;
    }

    public String getRoleString() {
        return CommonUtils.getStringNotNull(getRole());
    }

    public String getTicket_id() {
        return checkforNull(ticket_id);
    }

    public String getUpdated() {
        return updated;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setConfirmed(String confirmed) {
        this.confirmed = confirmed;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setGuest_of(String guest_of) {
        this.guest_of = guest_of;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setLinkedin(String linkedin) {
        this.linkedin = linkedin;
    }

    public void setLong_bio(String long_bio) {
        this.long_bio = long_bio;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public void setPublic_account(String public_account) {
        this.public_account = public_account;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
