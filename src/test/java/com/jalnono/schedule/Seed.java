/*
 * Fills the app's local stores for event 1 from the JSON data file without the network. Each
 * collection is read with Gson into the app's model classes, keeping only the records tied to the
 * event. event1 must run before a screen that reads those stores is opened. login stores the
 * signed-in user, and tapButton clicks a detail button by touch.
 */
package com.jalnono.schedule;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalnono.eccore.database.AttendeeDatabase;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.EventDatabase2;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.model.Attendee;
import com.jalnono.eccore.model.Days;
import com.jalnono.eccore.model.Event;
import com.jalnono.eccore.model.Ponent;
import com.jalnono.eccore.model.Session;
import com.jalnono.eccore.model.Stream;
import com.jalnono.eccore.model.User;
import com.jalnono.main.MainApplication;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;

import org.robolectric.RuntimeEnvironment;

/**
 * Stores what the app's requests would have stored for event 1 of the stand-in backend's data
 * file (stubs/backend-data.json), through the app's own stores, for the screens opened offline.
 */
public final class Seed {

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }
    /**
     * Parsed on first use and then kept for the whole JVM, so every test shares the same parsed
     * data; the path is resolved against the working directory.
     */
    private static JsonObject data;

    /**
     * Returns every record of the collection when field is null, otherwise only those whose field,
     * read as a string, is one of values. For example, list("days", Days.class, "event_id", "1")
     * keeps event 1's days. A record without that field, or a missing key, ends in a
     * NullPointerException, and a read or parse failure becomes IllegalStateException.
     */
    public static <T> ArrayList<T> list(String key, Class<T> type, String field, String... values) {
        try {
            if (data == null) data = JsonParser.parseReader(new FileReader("stubs/backend-data.json")).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        ArrayList<T> out = new ArrayList<>();
        JsonArray items = data.getAsJsonArray(key);
        for (JsonElement item : items) {
            JsonObject o = item.getAsJsonObject();
            if (field == null || Arrays.asList(values).contains(o.get(field).getAsString())) out.add(new Gson().fromJson(o, type));
        }
        return out;
    }

    /** Event 1 with its days, streams, sessions and speakers, made the current event; no network. */
    public static void event1() {
        // With no active network the app should see no connection, so the screens read these
        // stores instead of sending requests.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        EventDatabase2.getInstance(app()).insertEventsList(list("events", Event.class, null));
        DatabaseHandler db = new DatabaseHandler(app());
        db.insertDaysList(list("days", Days.class, "event_id", "1"), "1");
        db.insertStreamList(list("streams", Stream.class, "event_id", "1"), "1");
        // Sessions are filtered by day id rather than by event, so days "1" and "2" are taken to
        // be event 1's days.
        db.insertSessionList(list("sessions", Session.class, "event_day_id", "1", "2"), "1");
        db.insertPonentList(list("speakers", Ponent.class, "event_id", "1"), "1");
        AttendeeDatabase.getInstance(app()).insertAttendeesList(list("attendees", Attendee.class, "_event_id", "1"), "1");
        // The event is made current only after all its data is stored.
        MainApplication.getCurrent().saveEvent("1");
    }

    /** Taps the detail button (DetailButtonAdapter gives its icon the button's id) as a finger would. */
    public static void tapButton(RecyclerView buttons, int buttonId) {
        // Only the children the RecyclerView has laid out are searched, so a button outside them
        // is not found and an AssertionError is thrown.
        for (int i = 0; i < buttons.getChildCount(); i++) {
            View child = buttons.getChildAt(i);
            if (child.findViewById(buttonId) != null) {
                // Taps the centre of the row that holds the button, in the parent's coordinates,
                // with the down and the up 10 ms apart.
                float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
                buttons.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
                buttons.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
                // Runs the click posted on the main looper before returning, so the caller sees
                // its effect.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no button " + buttonId);
    }

    /** Laura (user 11, an attendee of event 1) is the logged-in user. */
    public static void login() {
        // Throws IndexOutOfBoundsException if the data file has no user with id "11".
        UserDatabase.getInstance(app()).insertUser(list("users", User.class, "id", "11").get(0), "1");
    }
}
