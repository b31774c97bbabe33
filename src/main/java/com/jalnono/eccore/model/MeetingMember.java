/*
 * Describes one meeting participant as mapped from JSON: photo URL, first and last name, user id,
 * company and role. It is Serializable so it can travel inside a Meeting's member list. The
 * company and role getters turn null into an empty string so callers can show them directly. The
 * other getters may return null. The full name is built by CommonUtils.getNameString from the
 * first and last name getters.
 */
package com.jalnono.eccore.model;

import com.jalnono.eccore.CommonUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MeetingMember implements Serializable{
    @SerializedName("photo_url")
    String photo;
    @SerializedName("first_name")
    String firstName;
    @SerializedName("last_name")
    String lastName;
    @SerializedName("real_user_id")
    String realUserId;
    @SerializedName("company")
    String company;
    @SerializedName("role")
    String role;

    public MeetingMember(String photo, String firstName, String lastName, String realUserId, String company, String role) {
        this.photo = photo;
        this.firstName = firstName;
        this.lastName = lastName;
        this.realUserId = realUserId;
        this.company = company;
        this.role = role;
    }

    public String getCompany() {
        // Only null is replaced; an empty or blank company stored through the setter or JSON is
        // returned as it is.
        if(company == null) return "";
        else return company;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFullName() {
        // Any joining, ordering or null handling of the two parts is decided by
        // CommonUtils.getNameString, not here.
        return CommonUtils.getNameString(getFirstName(),getLastName());
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRealUserId() {
        return realUserId;
    }

    public String getRole() {
        // Same null-to-empty rule as getCompany, so a missing role key in the JSON reads as "".
        if(role == null) return "";
        else return role;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRealUserId(String realUserId) {
        this.realUserId = realUserId;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
