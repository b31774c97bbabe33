/*
 * Carries the single show_survey value from a JSON response as a raw string, which may be null.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

public class Survey {
    @SerializedName("show_survey")
    String showSurvey;

    public Survey(String showSurvey) {
        this.showSurvey = showSurvey;
    }

    public String getShowSurvey() {
        return showSurvey;
    }

    public void setShowSurvey(String showSurvey) {
        this.showSurvey = showSurvey;
    }
}
