/*
 * Keeps per-event color strings in five static maps keyed by event id and turns them into color
 * ints and tinted drawables. setcolors and setcolorsIfNeeded fill the maps from EventConfig
 * styles; EventBaseFragment.onCreate calls the latter before its styling methods read colors
 * through this singleton. The map-based int getters fall back to white or #ba9660 when the id is
 * empty or has no entry. The Context overloads query EventDatabase on each call instead of the
 * maps. The drawable helpers set a SRC_IN filter on the passed drawable and return that same
 * object.
 */
package com.jalnono.eccore.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.jalnono.eccore.database.EventDatabase;
import com.jalnono.eccore.model.EventConfig;
import com.jalnono.eccore.model.EventStyle;

import java.util.ArrayList;
import java.util.HashMap;

public class EventColorManager {
    /**
     * Eagerly created. Because the maps are static, every caller shares one set of colors
     * whichever instance it uses.
     */
    private static EventColorManager instance = new EventColorManager();
    /**
     * Values are the raw strings from EventStyle, possibly padded with spaces that some getters
     * trim. A later put for the same id overwrites the earlier color.
     */
    public static HashMap<String, String> primaryColors = new HashMap<>();
    public static HashMap<String, String> secondaryColors = new HashMap<>();
    public static HashMap<String, String> backgroundColors = new HashMap<>();
    public static HashMap<String, String> barTintColors = new HashMap<>();
    public static HashMap<String, String> barColors = new HashMap<>();

    public static EventColorManager getInstance() {
        return instance;
    }

    public void setcolors(ArrayList<EventConfig> eventConfig) {
        // For each config, all five maps are updated and earlier colors for the same id are
        // overwritten. Ids absent from the list keep their old entries, and every config must have
        // a non-null style.
        for(EventConfig config: eventConfig){
            EventStyle style = config.getStyle();
            primaryColors.put(config.getEventId(), style.getMainColor());
            secondaryColors.put(config.getEventId(), style.getSecondaryColor());
            backgroundColors.put(config.getEventId(), style.getBackgroundColor());
            barTintColors.put(config.getEventId(), style.getBarTintColor());
            barColors.put(config.getEventId(), style.getBarColor());
        }
    }

    /**
     * Does the same writes as setcolors on every call, with no check of existing entries.
     */
    public void setcolorsIfNeeded(ArrayList<EventConfig> eventConfig) {
        for(EventConfig config: eventConfig){
            EventStyle style = config.getStyle();
            primaryColors.put(config.getEventId(), style.getMainColor());
            secondaryColors.put(config.getEventId(), style.getSecondaryColor());
            backgroundColors.put(config.getEventId(), style.getBackgroundColor());
            barTintColors.put(config.getEventId(), style.getBarTintColor());
            barColors.put(config.getEventId(), style.getBarColor());
        }
    }

    public int getPrimaryColor(String eventId) {
        // An empty map or empty id gives #ba9660, and eventId must not be null. A value that fails
        // to parse, including a missing entry, is caught and also yields #ba9660.
        if (primaryColors == null || eventId.equals("")  || primaryColors.size() <= 0) {
            return Color.parseColor("#ba9660");
        } else {
            try {
                Integer color =  Color.parseColor(primaryColors.get(eventId));
                if (color.equals(null)) {
                    return Color.parseColor("#ba9660");
                }
            } catch (Exception e) {
                e.printStackTrace();
                return Color.parseColor("#ba9660");
            }

            return Color.parseColor(primaryColors.get(eventId));
        }
    }

    public int getBarColor(String eventId) {
        // An empty id, a missing entry or a "" value gives white. Otherwise the value is trimmed,
        // so " #112233 " parses as #112233; a non-empty value that parseColor rejects throws.
        boolean isColorDisplayed = barColors != null && !eventId.equals("")  && barColors.size() > 0 &&  barColors.get(eventId) != null && !barColors.get(eventId).equals("");
        String color = isColorDisplayed ? barColors.get(eventId).trim(): "#ffffff";
        return Color.parseColor(color);
    }
    public int getBarColor(String eventId, Context context) {
        // Reads EventDatabase instead of the maps. A missing config, style or bar color gives
        // #ba9660, and the value is not trimmed.
        EventConfig eventConfig = EventDatabase.getInstance(context).getConfigFromEvent(eventId);
        String color = eventConfig != null && eventConfig.getStyle() != null && eventConfig.getStyle().getBarColor() != null ? eventConfig.getStyle().getBarColor() : "#ba9660";
        return Color.parseColor(color);
    }
    public int getBarTintColor(String eventId) {
        // The only map-based getter that accepts a null eventId; it returns white for it.
        boolean isColorDisplayed = eventId != null && barTintColors != null && !eventId.equals("")  && barTintColors.size() > 0 &&  barTintColors.get(eventId) != null;
        String color = isColorDisplayed ? barTintColors.get(eventId).trim(): "#ffffff";
        return Color.parseColor(color);
    }

    public String getPrimaryColorAsString(String eventId) {
        // Returns null for an id with no entry, because nothing checks whether the id is present.
        return primaryColors == null || eventId.equals("") ? "#ba9660" : primaryColors.get(eventId);
    }

    public int getPrimaryColor(String eventId, Context context) {
        // Same database lookup as getBarColor(String, Context), but reads the main color, with
        // #ba9660 as the fallback.
        EventConfig eventConfig = EventDatabase.getInstance(context).getConfigFromEvent(eventId);
        String color = eventConfig != null && eventConfig.getStyle() != null && eventConfig.getStyle().getMainColor() != null ? eventConfig.getStyle().getMainColor() : "#ba9660";
        return Color.parseColor(color);
    }

    /**
     * White for an empty id, "-1" or an unknown id.
     */
    public int getSecondaryColor(String eventId) {
        int color = Color.parseColor("#ffffff");
        if (secondaryColors == null || eventId.equals("") || eventId.equals("-1") || secondaryColors.size() <= 0 || secondaryColors.get(eventId) == null) {
            return color;
        } else {
            return Color.parseColor(secondaryColors.get(eventId).trim());
        }
    }

    public int getBackgroundColor(String eventId) {
       // White whatever the id.
       return  Color.parseColor("#ffffff");
    }

    public int getTextColor(String eventId) {
        // Also white for every id; applyColorToAllViews derives the search hint color from this
        // value.
        return Color.parseColor("#ffffff");
    }

    /**
     * Mutates the given drawable with a SRC_IN filter, so its visible pixels take the bar color
     * and keep their alpha, then returns the same object.
     */
    public Drawable getDrawableBarColorEvent(Drawable drawable, String eventId) {
        if (eventId.equals("-1")) {
            drawable.setColorFilter(new PorterDuffColorFilter(getBarColor(eventId), android.graphics.PorterDuff.Mode.SRC_IN));
        } else {
            drawable.setColorFilter(new PorterDuffColorFilter(getBarColor(eventId), android.graphics.PorterDuff.Mode.SRC_IN));
        }
        return drawable;
    }

    /**
     * Same filter, but with the database-backed bar color, which is #ba9660 when the event has no
     * configured value.
     */
    public Drawable getDrawableBarColorEvent(Drawable drawable, String eventId, Context context) {
        if (eventId.equals("-1") || eventId.equals("")) {
            drawable.setColorFilter(new PorterDuffColorFilter(getBarColor(eventId, context), android.graphics.PorterDuff.Mode.SRC_IN));
        } else {
            drawable.setColorFilter(new PorterDuffColorFilter(getBarColor(eventId, context), android.graphics.PorterDuff.Mode.SRC_IN));
        }
        return drawable;
    }
    /**
     * Tints with getBarTintColor, which is white when the event has no entry.
     */
    public Drawable getDrawableBarTintColorEvent(Drawable drawable, String eventId, Context context) {
        if (eventId.equals("-1") || eventId.equals("")) {
            drawable.setColorFilter(new PorterDuffColorFilter(getBarTintColor(eventId), android.graphics.PorterDuff.Mode.SRC_IN));
        } else {
            drawable.setColorFilter(new PorterDuffColorFilter(getBarTintColor(eventId), android.graphics.PorterDuff.Mode.SRC_IN));
        }
        return drawable;
    }

    public Drawable getDrawableColorEvent(Drawable drawable, String eventId) {
        drawable.setColorFilter(new PorterDuffColorFilter(getPrimaryColor(eventId), android.graphics.PorterDuff.Mode.SRC_IN));
        return drawable;
    }

    public Drawable getDrawableColorSecondary(Drawable drawable, String eventId) {
        drawable.setColorFilter(new PorterDuffColorFilter(getSecondaryColor(eventId), android.graphics.PorterDuff.Mode.SRC_IN));
        return drawable;
    }

    public GradientDrawable getShapeColorEvent(String eventId) {
        // A new rectangle with a 1-pixel stroke in the primary color and no fill color set.
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setStroke(1, getPrimaryColor(eventId));
        return shape;
    }

    public Drawable getDrawableSetColor(Drawable drawable, String color) {
        // A null color leaves the drawable unchanged; a string that parseColor rejects throws.
        if (color != null) {
            drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(color), android.graphics.PorterDuff.Mode.SRC_IN));
        }
        return drawable;
    }

}
