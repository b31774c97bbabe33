/*
 * Gson model of one event's details, with every value kept as a string. Most getters return the
 * stored field, but id, title, description and venue address pass through
 * CommonUtils.checkForNull. getImage turns a stored path into a full URL on read, so the raw value
 * a setter stores can differ from what getImage returns.
 */
package com.jalnono.eccore.model;

import com.jalnono.eccore.CommonUtils;
import com.google.gson.annotations.SerializedName;

public class Event {

    @SerializedName("id") String id;
    @SerializedName("owner_id") String owner_id;
    @SerializedName("title") String title;
    @SerializedName("description") String description;
    @SerializedName("image") String image;
    @SerializedName("start_time")  String start_time;
    @SerializedName("end_time") String end_time;
    @SerializedName("webisite") String webisite;
    @SerializedName("closed") String closed;
    @SerializedName("timezone") String timezone;
    @SerializedName("venue_addess") String venue_addess;
    @SerializedName("venue_name") String venue_name;
    @SerializedName("latitude") String latitude;
    @SerializedName("longitude") String longitude;
    @SerializedName("default_languaje") String default_languaje;
    @SerializedName("url") String url;
    /**
     * Read from the "private_event" key, not from a key named after the field.
     */
    @SerializedName("private_event") String isprivate;
    @SerializedName("category_id") String categoryId;
    @SerializedName("twitter_tag") String twitterTag;

    /**
     * Takes nineteen positional String parameters in the same order as the fields. Swapping two
     * still compiles, so keep call sites aligned with this order.
     */
    public Event(String id, String owner_id, String title, String description, String image, String start_time, String end_time, String webisite, String closed, String timezone, String venue_addess, String venue_name, String latitude, String longitude, String default_languaje, String url, String isprivate, String categoryId, String twitterTag) {
        this.id = id;
        this.owner_id = owner_id;
        this.title = title;
        this.description = description;
        this.image = image;
        this.start_time = start_time;
        this.end_time = end_time;
        this.webisite = webisite;
        this.closed = closed;
        this.timezone = timezone;
        this.venue_addess = venue_addess;
        this.venue_name = venue_name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.default_languaje = default_languaje;
        this.url = url;
        this.isprivate = isprivate;
        this.categoryId = categoryId;
        this.twitterTag = twitterTag;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getClosed() {
        return closed;
    }

    public String getDefault_languaje() {
        return default_languaje;
    }

    public String getDescription() {
        return CommonUtils.checkForNull(description);
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getId() {
        return CommonUtils.checkForNull(id);
    }

    /**
     * Builds an absolute URL. Null gives the portal base URL alone, and any value containing
     * "http" anywhere is returned unchanged. Anything else is appended to the base, so
     * "/uploads/a.png" becomes the base followed by "/uploads/a.png"; no slash is inserted, so the
     * stored path needs its own.
     */
    public String getImage() {
        if (image == null) {
            return "https://portal.example";
        }else  if(image.contains("http")){
            return  image;
        } else {
            return  "https://portal.example" + image;
        }
    }

    /**
     * Returned raw, unlike EventConfig.getIsprivate, which normalises the flag to "true" or
     * "false".
     */
    public String getIsprivate() {
        return isprivate;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getTitle() {
        return CommonUtils.checkForNull(title);
    }

    public String getTwitterTag() {
        return twitterTag;
    }

    public String getUrl() {
        return url;
    }

    public String getVenue_addess() {
        return CommonUtils.checkForNull(venue_addess);
    }

    public String getVenue_name() {
        return venue_name;
    }

    public String getWebisite() {
        return webisite;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }

    public void setDefault_languaje(String default_languaje) {
        this.default_languaje = default_languaje;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the value as given; the base-URL prefix is added only when getImage is called.
     */
    public void setImage(String image) {
        this.image = image;
    }

    public void setIsprivate(String isprivate) {
        this.isprivate = isprivate;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTwitterTag(String twitterTag) {
        this.twitterTag = twitterTag;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVenue_addess(String venue_addess) {
        this.venue_addess = venue_addess;
    }

    public void setVenue_name(String venue_name) {
        this.venue_name = venue_name;
    }

    public void setWebisite(String webisite) {
        this.webisite = webisite;
    }
}
