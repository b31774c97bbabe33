/*
 * Holds a chat participant's display name, profile photo, user id and uid for Firebase Realtime
 * Database. The name, photo and uid getters are marked @Exclude, so Firebase's object mapping
 * ignores them.
 */
package com.jalnono.eccore.model;

import com.google.firebase.database.Exclude;

public class ChatUser {
    private String name;
    private String photo_profile;
    private String userId;
    private String uid;

    public ChatUser() {
    }

    public ChatUser(String name, String photo_profile, String userId, String uid) {
        this.name = name;
        this.photo_profile = photo_profile;
        this.userId = userId;
        this.uid = uid;
    }

    @Exclude
    public String getName() {
        return name;
    }

    @Exclude
    public String getPhoto_profile() {
        if (photo_profile == null) {
            return "https://portal.example";
        } else if (photo_profile.contains("http")) {
            return photo_profile;
        }else {
            return "https://portal.example" + photo_profile;
        }
    }

    @Exclude
    public String getUid() {
        return uid;
    }

    public String getUserId() {
        return userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto_profile(String photo_profile) {
        this.photo_profile = photo_profile;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
