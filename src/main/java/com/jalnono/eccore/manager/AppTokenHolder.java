/*
 * Holds one shared AppToken for the app; the first getInstance call creates it with fixed values,
 * and every later call returns the same holder and token.
 */
package com.jalnono.eccore.manager;

import com.jalnono.eccore.model.AppToken;

public class AppTokenHolder {

    private static final AppTokenHolder instance = new AppTokenHolder();
    private static AppToken token;

    private AppTokenHolder(){

    }

    public static AppTokenHolder getInstance(){
        if (token==null){
            token = new AppToken("com.example.eventapp", "163", "-1_", "android", "event");
        }
        return instance;
    }

    public AppToken getToken(){
        return token;
    }
}
