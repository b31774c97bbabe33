/*
 * Gson model for one exhibitor that also implements Serializable, which works because every field
 * is a String or an ArrayList of String. Most getters return the raw field. name and stand go
 * through CommonUtils.checkForNull, and company and role have getStringNotNull variants.
 * getPhoto_url builds an absolute URL, and getType ignores the stored type.
 */
package com.jalnono.eccore.model;

import com.jalnono.eccore.CommonUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Exhibitor implements Serializable {

    @SerializedName("name") String name;
    @SerializedName("last_name") String last_name;
    @SerializedName("role")  String role;
    @SerializedName("company")  String company;
    @SerializedName("photo_url")  String photo_url;
    @SerializedName("email")  String email;
    @SerializedName("id")  String id;
    @SerializedName("type")  String type;
    @SerializedName("event_id")  String event_id;
    @SerializedName("languaje")  String languaje;
    @SerializedName("translation_of")  String translation_of;
    @SerializedName("order")  String order;
    @SerializedName("num_sessions")  String num_sessions;

    String rate;

    @SerializedName("twitter")  String twitter;
    @SerializedName("linkedin")  String linkedin;
    @SerializedName("youtube")  String youtube;
    @SerializedName("instagram")  String instagram;
    @SerializedName("stand")  String stand;
    @SerializedName("link")  String link;
    /**
     * Categories here are plain strings, unlike ExhibitorFilter's ExhibitorCategory objects.
     */
    @SerializedName("categories")  ArrayList<String> categories;
    @SerializedName("description")  String description;
    @SerializedName("country")  String country;
    /**
     * The JSON key is "exhibitor_id" even though the field is speaker_id.
     */
    @SerializedName("exhibitor_id")  String speaker_id;
    @SerializedName("company_logo")  String company_logo;
    @SerializedName("created_on")  String created_on;
    @SerializedName("email_send")  String email_send;
    @SerializedName("translation_complete")  String translation_complete;

    /**
     * Sets 21 of the fields. categories, country, speaker_id, company_logo, created_on, email_send
     * and translation_complete stay null until a setter or Gson fills them. Parameter order
     * differs from field order (description comes before rate), so check each position.
     */
    public Exhibitor(String name, String last_name, String role, String company, String photo_url, String email, String id, String type, String event_id, String languaje, String translation_of, String order, String num_sessions, String description, String rate, String twitter, String linkedin, String youtube, String instagram, String stand, String link) {
        this.id = id;
        this.event_id = event_id;
        this.name = name;
        this.last_name = last_name;
        this.email = email;
        this.description = description;
        this.company = company;
        this.role = role;
        this.photo_url = photo_url;
        this.type = type;
        this.languaje = languaje;
        this.translation_of = translation_of;
        this.order = order;
        this.num_sessions = num_sessions;
        this.rate = rate;
        this.twitter = twitter;
        this.linkedin = linkedin;
        this.youtube = youtube;
        this.instagram = instagram;
        this.stand = stand;
        this.link = link;
    }

    public ArrayList<String> getCategories() {
        return categories;
    }

    public String getCompany() {
        return company;
    }

    /**
     * Null-safe counterpart of getCompany, delegating to CommonUtils.getStringNotNull; getCompany
     * itself returns null when the field is unset.
     */
    public String getCompanyString() { return CommonUtils.getStringNotNull(getCompany()); }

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

    public String getId() {
        return id;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getLanguaje() {
        return languaje;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getLink() {
        return link;
    }

    public String getLinkedin() {
        return linkedin;
    }

    /**
     * name goes through CommonUtils.checkForNull here, while last_name is returned raw.
     */
    public String getName() {
        return CommonUtils.checkForNull(name);
    }

    public String getNum_sessions() {
        return num_sessions;
    }

    public String getOrder() {
        return order;
    }

    /**
     * Resolves the photo to an absolute URL. Null and the exact path "/img/user2.png" both give
     * the bare portal base URL, and any value containing "http" is kept. Other paths are appended
     * to the base, so "/photos/7.jpg" becomes the base plus "/photos/7.jpg". The "/img/user2.png"
     * test must stay before the prefixing branch, or that path would be prefixed like any other.
     */
    public String getPhoto_url() {
        if (photo_url == null) {
            return "https://portal.example";
        } else if (photo_url.equals("/img/user2.png")) {
            return "https://portal.example";
        }  else if(photo_url.contains("http")){
            return  photo_url;
        } else {
            return  "https://portal.example" + photo_url;
        }
    }

    public String getRate() {
        return rate;
    }

    public String getRole() {
        return role;
    }

    /**
     * Null-safe counterpart of getRole through CommonUtils.getStringNotNull.
     */
    public String getRoleString() { return CommonUtils.getStringNotNull(getRole()); }

    public String getSpeaker_id() {
        return speaker_id;
    }

    public String getStand() {
        return CommonUtils.checkForNull(stand);
    }

    public String getTranslation_complete() {
        return translation_complete;
    }

    public String getTranslation_of() {
        return translation_of;
    }

    public String getTwitter() {
        return twitter;
    }

    /**
     * Returns the constant "exhibitor" whatever type holds, so neither setType nor the
     * constructor's type argument changes this result.
     */
    public String getType() {
        return "exhibitor";
    }

    public String getYoutube() {
        return youtube;
    }

    public void setCategories(ArrayList<String> categories) {
        this.categories = categories;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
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

    public void setLinkedin(String linkedin) {
        this.linkedin = linkedin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum_sessions(String num_sessions) {
        this.num_sessions = num_sessions;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    /**
     * Stores the raw path; getPhoto_url applies its URL rules on each read.
     */
    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSpeaker_id(String speaker_id) {
        this.speaker_id = speaker_id;
    }

    public void setStand(String stand) {
        this.stand = stand;
    }

    public void setTranslation_complete(String translation_complete) {
        this.translation_complete = translation_complete;
    }

    public void setTranslation_of(String translation_of) {
        this.translation_of = translation_of;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }
}
