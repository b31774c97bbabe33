/*
 * Maps a menu action name to a localized string and applies an app-wide locale to the context's
 * Resources. Both setLanguage overloads read the stored "language", "ismultievent" and "eventId"
 * preferences and the device's default language, then choose one language code. A non-empty stored
 * language always wins over the computed one. The two-argument overload also lets a non-empty
 * caller value win over both. The chosen code is written into the Resources configuration, through
 * setLocale on API 17 and above or the locale field on a copy below that.
 */
package com.jalnono.eccore;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import com.jalnono.eccore.database.EventDatabase2;
import com.jalnono.eccore.database.LanguageStore;
import com.jalnono.eccore.model.Event;

import java.util.ArrayList;
import java.util.Locale;

public class LocaleHelper {
    /**
     * Returns defaultString as given; the other two arguments do not affect the result.
     */
    public static String getMenuString(String string, Context context, String defaultString) {
        return defaultString;
    }

    public static String getMenuStringFromAction(Context context, String action) {
        Resources resource = context.getResources();
        // The comparison ignores case, so "Events", "events" and "EVENTS" all resolve to the
        // ACTION_EVENTS string.
        if (action.toUpperCase().equals("events".toUpperCase())) {
            return resource.getString(com.jalnono.resources.AppResources.StringResources.ACTION_EVENTS);
        }
        // Any other action is returned unchanged as its own label.
        return action;
    }

    public static void setLanguage(Context context) {
        boolean langFound = false;
        SharedPreferences prefs = context.getSharedPreferences("", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        String language = prefs.getString("language", "");
        boolean isMultievent = prefs.getBoolean("ismultievent", false);
        String evenIdPref = prefs.getString("eventId", "");
        String systemLocale = Locale.getDefault().getLanguage().toLowerCase();
        String localeCompare = systemLocale;
        ArrayList<String> langsFromEvent = LanguageStore.getInstance(context).getLanguagesFromEvent(evenIdPref);
        Event event = EventDatabase2.getInstance(context).getEventById(evenIdPref);
        // The loop ends at the first match, because langFound is checked before each pass.
        for (int j = 0; Boolean.FALSE.equals(langFound) && j < langsFromEvent.size(); j++) {
            // Removes every bracket and surrounding space, so an entry " [es] " becomes "es".
            String localLang = langsFromEvent.get(j).replace("[", "").trim().replace("]", "").trim();
            if (!localLang.equals("")) {
                // On a match, the device language is kept; with multievent on and no stored event
                // id, the first non-empty entry counts as a match.
                if (localLang.toLowerCase().equals(localeCompare) || (isMultievent && evenIdPref.equals(""))) {
                    systemLocale = localeCompare;
                    langFound = true;
                } else {
                    // On a mismatch, the fallback is "EN" if the raw list holds exactly "EN"
                    // (case-sensitive), else the event's default language. A later mismatch can
                    // overwrite an earlier fallback.
                    if (event != null) {
                        if (langsFromEvent.contains("EN")) {
                            systemLocale = "EN";
                        } else {
                            systemLocale = event.getDefault_languaje();
                        }
                    }
                }
            }
        }

        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Only when no language is stored is the computed value used, lowercased, so "EN" becomes
        // "en".
        if (language.equals("")) {
            language = systemLocale;
            language = language.toLowerCase();
        }
        if (Build.VERSION.SDK_INT >= 17) {
            // The code "cn" is turned into the "zh" locale; the pre-17 branch uses the code as is.
            if (language.toLowerCase().equals("cn")) {
                conf.setLocale(new Locale("zh"));
            } else {
                conf.setLocale(new Locale(language));
            }
            res.updateConfiguration(conf, dm);
        } else {
            Configuration temp = new Configuration(conf);
            temp.locale = new Locale(language);
            DisplayMetrics metrics = res.getDisplayMetrics();
            res.updateConfiguration(temp, metrics);
        }
    }
    public static void setLanguage(Context context, String localizationItem) {
        boolean langFound = false;
        SharedPreferences prefs = context.getSharedPreferences("", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String language = prefs.getString("language", "");
        boolean isMultievent = prefs.getBoolean("ismultievent", false);
        String evenIdPref = prefs.getString("eventId", "");
        String systemLocale = Locale.getDefault().getLanguage().toLowerCase();
        String localeCompare = systemLocale;
        ArrayList<String> langsFromEvent = LanguageStore.getInstance(context).getLanguagesFromEvent(evenIdPref);
        for (int j = 0; Boolean.FALSE.equals(langFound) && j < langsFromEvent.size();j++) {
            if (langsFromEvent.get(j).toLowerCase().equals(localeCompare) || (isMultievent && evenIdPref.equals(""))) {
                langFound = true;
            }
        }
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // A stored language takes precedence over the device language, as in the one-argument
        // overload.
        if (language.equals("")) {
            language = systemLocale;
            language = language.toLowerCase();
        }

        // A non-empty localizationItem overrides both the stored and the device language, e.g.
        // "FR" gives locale "fr".
        if (!localizationItem.equals("")) {
            language = localizationItem;
            language = language.toLowerCase();
        }

        if (Build.VERSION.SDK_INT >= 17) {
            if (language.toLowerCase().equals("cn")) {
                conf.setLocale(new Locale("zh"));
            } else {
                conf.setLocale(new Locale(language));
            }
            res.updateConfiguration(conf, dm);
        } else {
            Configuration temp = new Configuration(conf);
            temp.locale = new Locale(language);
            DisplayMetrics metrics = res.getDisplayMetrics();
            res.updateConfiguration(temp, metrics);
        }
    }

}
