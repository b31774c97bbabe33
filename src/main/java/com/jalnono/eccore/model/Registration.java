/*
 * Holds five strings that the constructor sets once and getters read. Gson maps the JSON keys id,
 * response, language, question and type to the fields of the same names.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

/**
 * One registration answer of an attendee: the question and the attendee's response.
 */
public class Registration {

    @SerializedName("id")
    String id;
    @SerializedName("response")
    String response;
    @SerializedName("language")
    String language;
    @SerializedName("question")
    String question;
    @SerializedName("type")
    String type;

    /**
     * The arguments run id, response, language, question, type. Since all of them are strings,
     * swapping two still compiles.
     */
    public Registration(String id, String response, String language, String question, String type) {
        this.id = id;
        this.response = response;
        this.language = language;
        this.question = question;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getResponse() {
        return response;
    }

    public String getLanguage() {
        return language;
    }

    public String getQuestion() {
        return question;
    }

    public String getType() {
        return type;
    }
}
