/*
 * Saves and loads an event's language ids through Preferences, keyed by event id, instead of
 * through the database tables. getInstance stores the context in a static field that both methods
 * pass on, so it must be called first.
 */
package com.jalnono.eccore.database;

import android.content.Context;

import com.jalnono.eccore.model.Languages;
import com.jalnono.eccore.util.Preferences;

import java.util.ArrayList;

public class LanguageStore extends BaseUserDatabase {
    private static LanguageStore instance = new LanguageStore();
    private static DatabaseHandler.DatabaseOpenHelper helper;
    private static Context context;

    private LanguageStore() {
    }

    public static LanguageStore getInstance(Context context) {
        helper = new DatabaseHandler(context).getHelper();
        LanguageStore.context = context;
        return instance;
    }

    public ArrayList<String> getLanguagesFromEvent(String eventId) {
        return Preferences.getLanguages(eventId, context);
    }

    public void insertLanguages(ArrayList<Languages> languages, String eventId) {
        ArrayList<String> languagesIds = new ArrayList<>();
        // Only each language's id is kept, in list order.
        for (Languages lan : languages) {
            languagesIds.add(lan.getId());
        }
        Preferences.putLanguages(languagesIds, eventId, context);
    }


}
