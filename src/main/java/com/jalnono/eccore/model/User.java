/*
 * Holds one user account and profile as parsed by Gson, or as built from the full positional
 * constructor. Getters differ in null handling. Some return "" in place of null, through isNotNull
 * or inline checks. getQr stores "" back into its field. getPhoto_url always yields an absolute
 * URL. All remaining getters return the raw value, which may be null. The token arrives under the
 * JSON key userToken, and UserInfo can copy its own token onto the user through setUser_token.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class User implements Serializable {

    @SerializedName("id")
    String id;
    @SerializedName("username")
    String username;
    @SerializedName("email")
    String email;
    @SerializedName("forgotten_password_time")
    String forgotten_password_time;
    @SerializedName("created_on")
    String created_on;
    @SerializedName("last_login")
    String last_login;
    @SerializedName("active")
    String active;
    @SerializedName("linkedin_id")
    String linkedin_id;
    @SerializedName("twitter_id")
    String twitter_id;
    @SerializedName("moderate")
    String moderate;
    @SerializedName("user_alias")
    String user_alias;
    @SerializedName("first_name")
    String first_name;
    @SerializedName("last_name")
    String last_name;
    @SerializedName("role")
    String role;
    @SerializedName("company")
    String company;
    @SerializedName("linkedin_url")
    String linkedin_url;
    @SerializedName("twitter_user")
    String twitter_user;
    @SerializedName("public_account")
    String public_account;
    @SerializedName("facebook_url")
    String facebook_url;
    @SerializedName("googleplus_url")
    String googleplus_url;
    @SerializedName("site_url")
    String site_url;
    @SerializedName("photo_url")
    String photo_url;
    @SerializedName("motto")
    String motto;
    @SerializedName("longitude")
    String longitude;
    @SerializedName("latitude")
    String latitude;
    @SerializedName("long_bio")
    String long_bio;
    /**
     * qr, eventLoggedIn, delegateType and ticketId have no SerializedName, so Gson maps them from
     * JSON keys spelled exactly like the field names.
     */
    String qr;
    @SerializedName("userToken")
    String user_token;
    @SerializedName("phone")
    String phone;
    String eventLoggedIn;
    String delegateType;
    String ticketId;

    /**
     * Parameter order differs from field order: user_token comes before qr, and ticketId comes
     * before delegateType at the end. Positional callers must follow this list, or values land in
     * the wrong fields without any error, since every parameter is a String.
     */
    public User(String id, String username, String email, String forgotten_password_time, String created_on, String last_login, String active, String linkedin_id,
                String twitter_id, String moderate, String user_alias, String first_name, String last_name, String role,
                String company, String linkedin_url, String twitter_user, String public_account, String facebook_url, String googleplus_url,
                String site_url, String photo_url, String motto, String longitude, String latitude, String long_bio, String user_token, String qr, String phone, String eventLoggedIn,String ticketId,String delegateType) {
        this.id = id;
        this.username = username;
        this.email = email;
        this.forgotten_password_time = forgotten_password_time;
        this.created_on = created_on;
        this.last_login = last_login;
        this.active = active;
        this.linkedin_id = linkedin_id;
        this.twitter_id = twitter_id;
        this.moderate = moderate;
        this.user_alias = user_alias;
        this.first_name = first_name;
        this.last_name = last_name;
        this.role = role;
        this.company = company;
        this.linkedin_url = linkedin_url;
        this.twitter_user = twitter_user;
        this.public_account = public_account;
        this.facebook_url = facebook_url;
        this.googleplus_url = googleplus_url;
        this.site_url = site_url;
        this.photo_url = photo_url;
        this.motto = motto;
        this.longitude = longitude;
        this.latitude = latitude;
        this.long_bio = long_bio;
        this.qr = qr;
        this.user_token = user_token;
        this.phone = phone;
        this.eventLoggedIn = eventLoggedIn;
        this.delegateType = delegateType;
        this.ticketId = ticketId;
    }


    /**
     * Returns the raw string, so a missing value comes back as null rather than "".
     */
    public String getActive() {
        return active;
    }

    /**
     * Null becomes "" here without changing the field; getRole, getLatitude and getLongitude
     * follow the same pattern.
     */
    public String getCompany() {
        if (company == null) {
            return "";
        }
        return company;
    }

    public String getCreated_on() {

        return created_on;
    }

    public String getDelegateType() {
        return delegateType;
    }

    /**
     * Passes through isNotNull, so a missing email reads as "". getId, getUsername, getLast_login
     * and getForgotten_password_time behave the same way.
     */
    public String getEmail() {


        return isNotNull(email);
    }

    public String getEventLoggedIn() {
        return eventLoggedIn;
    }

    public String getFacebook_url() {
        return facebook_url;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getForgotten_password_time() {


        return isNotNull(forgotten_password_time);
    }

    public String getGoogleplus_url() {
        return googleplus_url;
    }

    public String getId() {

        return isNotNull(id);
    }

    public String getLast_login() {


        return isNotNull(last_login);
    }

    public String getLast_name() {
        return last_name;
    }

    /**
     * The coordinate stays a string. Callers parsing it to a number must handle the "" returned
     * for a missing value, because parsing "" throws NumberFormatException.
     */
    public String getLatitude() {
        if (latitude == null) {
            return "";
        }
        return latitude;
    }

    public String getLinkedin_id() {
        return linkedin_id;
    }

    public String getLinkedin_url() {
        return linkedin_url;
    }

    public String getLong_bio() {
        return long_bio;
    }

    public String getLongitude() {
        if (longitude == null) {
            return "";
        }
        return longitude;
    }

    public String getModerate() {
        return moderate;
    }

    public String getMotto() {
        return motto;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto_url() {
        if (photo_url == null) {
            return "https://app.example";
        } else {
            if (photo_url.contains("/img/user2.png")) {
                return "https://app.example";
            } else {
                if (photo_url.contains("http")) {
                    return photo_url;
                }else{
                    return "https://app.example"+photo_url;
                }
            }
        }
    }

    public String getPublic_account() {
        return public_account;
    }

    /**
     * Writes "" into the field on first read when qr is null, so after any call the stored value
     * is never null until setQr(null).
     */
    public String getQr() {
        if (qr == null) {
            qr = "";
        }
        return qr;
    }

    public String getRole() {
        if (role == null) {
            return "";
        }
        return role;
    }

    public String getSite_url() {
        return site_url;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getTwitter_id() {
        return twitter_id;
    }

    public String getTwitter_user() {
        return twitter_user;
    }

    public String getUser_alias() {
        return user_alias;
    }

    /**
     * Returns the raw token, which is null unless it came from JSON, the constructor,
     * setUser_token or the UserInfo constructor.
     */
    public String getUser_token() {
        return user_token;
    }

    public String getUsername() {
        return isNotNull(username);
    }

    /**
     * Public helper shared by several getters: it returns s unchanged, or "" when s is null.
     */
    public String isNotNull(String s) {
        if (s == null) {
            return "";
        } else {
            return s;
        }
    }

    //set************
    public void setActive(String active) {
        this.active = active;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }

    public void setDelegateType(String delegateType) {
        this.delegateType = delegateType;
    }

    /**
     * Stores the value as given, including null; getEmail later turns null into "".
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public void setEventLoggedIn(String eventLoggedIn) {
        this.eventLoggedIn = eventLoggedIn;
    }

    public void setFacebook_url(String facebook_url) {
        this.facebook_url = facebook_url;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setForgotten_password_time(String forgotten_password_time) {
        this.forgotten_password_time = forgotten_password_time;
    }

    public void setGoogleplus_url(String googleplus_url) {
        this.googleplus_url = googleplus_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLast_login(String last_login) {
        this.last_login = last_login;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLinkedin_id(String linkedin_id) {
        this.linkedin_id = linkedin_id;
    }

    public void setLinkedin_url(String linkedin_url) {
        this.linkedin_url = linkedin_url;
    }

    public void setLong_bio(String long_bio) {
        this.long_bio = long_bio;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setModerate(String moderate) {
        this.moderate = moderate;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Stores the raw value; the base-URL prefixing happens only when getPhoto_url reads it.
     */
    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public void setPublic_account(String public_account) {
        this.public_account = public_account;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSite_url(String site_url) {
        this.site_url = site_url;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setTwitter_id(String twitter_id) {
        this.twitter_id = twitter_id;
    }

    public void setTwitter_user(String twitter_user) {
        this.twitter_user = twitter_user;
    }

    public void setUser_alias(String user_alias) {
        this.user_alias = user_alias;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
