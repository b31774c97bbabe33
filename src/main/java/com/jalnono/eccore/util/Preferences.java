/*
 * Reads and writes values in the app's default SharedPreferences. Events are stored as Gson JSON
 * under eventKeyPrefix, an underscore and the event id. Language lists are stored as one
 * comma-separated string under "L_" plus the event id, and getLanguages and putLanguages convert
 * between that string and a list. put dispatches on the value's runtime type and writes with apply
 * or commit depending on useCommit.
 */
package com.jalnono.eccore.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jalnono.eccore.model.Event;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;

public class Preferences {

     /**
      * Of these three prefixes, only eventKeyPrefix is read by the methods shown.
      */
     public static String userKeyPrefix = "u";
     public static String eventKeyPrefix = "e";
    public static String eventConfigPrefix = "ec";


    /**
     * 0 makes put write with apply, and any other value makes it use commit; none of the methods
     * shown change it.
     */
    private static int useCommit = 0;


    public static boolean getBoolean(String key, boolean defaultValue, Context context){
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        return settings.getBoolean(key, defaultValue);
    }

    public static Event getEvent(String eventId, Context context){
        if (context != null) {
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            Gson gson = new GsonBuilder().create();
            String json = settings.getString(eventKeyPrefix + "_" + eventId, "");
            // A missing or empty entry yields null without a parse attempt; a null context also
            // yields null.
            if(!json.equals("")){
                return gson.fromJson(json, Event.class);
            }
            else {
                return null;
            }
        }
        else{
            return null;
        }

    }

    public static java.util.ArrayList<String> getLanguages(String eventId, Context context) {
        String language = getString("L_"+eventId, "", context);
        // Items are split on a comma followed by optional whitespace, e.g. "en, es" gives en and
        // es. With nothing stored, splitting the empty default gives a list holding one empty
        // string, not an empty list.
        return new ArrayList<String>(Arrays.asList(language.split(",\\s*")));
    }

    public static long getLong (String key, long defaultValue, Context context){
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        return settings.getLong(key, defaultValue);
    }

    public static String getString(String key, String defaultValue, Context context){
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        return settings.getString(key, defaultValue);
    }

    //Should not perform disk I/O on the calling thread -> (calling apply method)
    @SuppressLint("CommitPrefEdits")
    public static void put (String key, Object value, Context context){

        // apply updates memory at once and writes to disk in the background, while commit writes
        // synchronously and returns a success flag, which is dropped here.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

        // Only String, Integer, Boolean, Float and Long are stored; any other type, and null, is
        // only logged. A value must be read back with the getter of its type, since the wrong
        // getter throws ClassCastException.
        if (value instanceof String) {
            if(useCommit == 0) {
                settings.edit().putString(key, (String) value).apply();
            }
            else{
                settings.edit().putString(key, (String) value).commit();
            }
        }
        else if (value instanceof Integer) {
            if(useCommit == 0) {
                settings.edit().putInt(key, (Integer) value).apply();
            }
            else{
                settings.edit().putInt(key, (Integer) value).commit();
            }
        }
        else if (value instanceof Boolean) {
            if(useCommit == 0) {
                settings.edit().putBoolean(key, (Boolean) value).apply();
            }
            else{
                settings.edit().putBoolean(key, (Boolean) value).commit();
            }
        }

        else if (value instanceof Float) {
            if(useCommit == 0) {
                settings.edit().putFloat(key,(Float) value).apply();
            }
            else{
                settings.edit().putFloat(key,(Float) value).commit();
            }
        }

        else if (value instanceof Long) {
            if(useCommit == 0) {
                settings.edit().putLong(key, (Long) value).apply();
            }
            else{
                settings.edit().putLong(key, (Long) value).commit();
            }
        }
        else{
            System.out.println("UNKNOWN TYPE OF VALUE");
        }
    }

    public static void putEvent(Event event, Context context){
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(event);
        // Overwrites any earlier JSON for the same event id, and always uses apply regardless of
        // useCommit.
        settings.edit().putString(eventKeyPrefix + "_" + event.getId(), json).apply();
    }

    public static void putLanguages(java.util.ArrayList<String> languages, String eventId, Context context) {
        // ArrayList.toString() gives "[a, b]", which becomes "a, b"; the space after each comma
        // stays, and getLanguages() drops it when splitting, returning "a" and "b".
        String value = languages.toString().replaceAll("\\[", "").trim().replaceAll("]","").trim();
        put("L_" + eventId, value, context);
    }

}
