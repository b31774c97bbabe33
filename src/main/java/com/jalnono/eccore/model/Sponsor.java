/*
 * Holds one sponsor entry read by Gson from the annotated JSON keys, or a section-header entry
 * that carries only a title. Getters normalise raw values: getId prefers translationOf over id,
 * getImage builds absolute URLs on a fixed base, and several text getters turn null into "". The
 * category is attached separately through setCategory, and it is serialized along with the sponsor
 * because SponsorCategory is also Serializable.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Sponsor implements Serializable{

    @SerializedName("id")
    private String id;
    @SerializedName("event_id")
    String eventId;
    @SerializedName("title")
    String title;
    @SerializedName("image")
    String image;
    @SerializedName("link")
    String link;
    @SerializedName("priority")
    String priority;
    @SerializedName("category_id")
    String categoryId;
    @SerializedName("type")
    String type;
    @SerializedName("description")
    String description;
    @SerializedName(value = "translation_of")
    String translationOf = "";
    /**
     * Has no SerializedName, so Gson maps it from a JSON key named category if one is present;
     * otherwise it stays null until setCategory is called.
     */
    public SponsorCategory category;
    boolean isSection = false;

    /**
     * Leaves category null and translationOf at its initial empty string, so getId returns id for
     * objects built here.
     */
    public Sponsor(String id, String eventId, String title, String image, String link, String priority,
                   String categoryId, String type, String description) {
        this.id = id;
        this.eventId = eventId;
        this.title = title;
        this.image = image;
        this.link = link;
        this.priority = priority;
        this.categoryId = categoryId;
        this.type = type;
        this.description = description;
        translationOf = translationOf;
    }

    /**
     * Builds a header row in which every other field stays null: getImage then returns the bare
     * base URL, and getEventId, getPriority and getType return null.
     */
    public Sponsor(String title, boolean isSection) {
        this.title = title;
        this.isSection = isSection;
    }

    //get
    public String getEventId() {
        return eventId;
    }

    /**
     * Returns translationOf when it is non-null and non-empty, and id otherwise. For example, id
     * "12" with translationOf "5" gives "5", while translationOf "" gives "12".
     */
    public String getId() {
        if (getTranslationOf() == null) {
            return this.id;
        }else if (getTranslationOf().equals("")){
            return this.id;
        }
        return translationOf;
    }

    public String getImage() {
      if(image==null){
        return "https://app.example";
        }
        if(image.equals("/img/user2.png")){
            return "https://app.example";
        }
        if (image.contains("http")) {
          return image;
        } else {
            return "https://app.example" + image;
        }
    }

    public String getLink() {
        // Writes "" back into the field, so later reads and serialization also see the empty
        // string; getTitle does the same, while getCategoryId and getDescription only return ""
        // and leave the field null.
        if (link == null) {
            link = "";
        }
        return link;
    }

    public String getPriority() {
        return priority;
    }

    public String getTitle() {
        if (title == null) {
            title = "";
        }
        return title;
    }

    public String getCategoryId() {
        if (categoryId == null) {
            return "";
        }
        return categoryId;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        if (description == null) {
            return "";
        }
        return description;
    }

    public String getTranslationOf() {
        return translationOf;
    }

    public boolean isSection() {
        return isSection;
    }

    public SponsorCategory getCategory() {
        return category;
    }

    //set
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTranslationOf(String translationOf) {
        this.translationOf = translationOf;
    }

    public void setSection(boolean section) {
        isSection = section;
    }

    public void setCategory(SponsorCategory category) {
        this.category = category;
    }
}
