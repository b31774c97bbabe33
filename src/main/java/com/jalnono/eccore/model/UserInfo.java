package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps a User with the token delivered beside it under "userToken".
 */
public class UserInfo {
    User user;
    @SerializedName("userToken")
    String user_token;

    public UserInfo(User user) {
        this.user = user;
        // Runs while user_token is still null, so the user's own token is left as it is; a
        // value set later through setUser_token is not copied across. A null user throws here.
        if (getUser_token() != null) {
            user.setUser_token(getUser_token());
        }
    }

    public User getUser() {
        return user;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;

    }
}
