/*
 * Stores events and event categories in two SQLite tables and reads them back as model objects.
 * The writers replace rows by id inside one transaction per batch. The readers build a WHERE
 * clause with bound arguments and hand it to one query helper, which sorts by start time and maps
 * columns by position. Past and incoming filtering compares each event's end time, cast to an
 * integer, against the current time in seconds. getInstance must run before any other call, since
 * it sets the static helper that every method opens the database through.
 */
package com.jalnono.eccore.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jalnono.eccore.model.Event;
import com.jalnono.eccore.model.EventCategory;

import java.util.ArrayList;
import java.util.Date;

/**
 * The list of events and of event categories. Times are Unix seconds as text; an event is past
 * when it has ended (end_time, or start_time when it has no end) before now, and incoming
 * otherwise. The time filter is 0 all, 1 past, 2 incoming.
 */
public class EventDatabase2 extends BaseUserDatabase {

    /**
     * Created eagerly, and getInstance returns this same object on every call.
     */
    private static EventDatabase2 instance = new EventDatabase2();
    /**
     * Replaced on each getInstance call by a helper from a new DatabaseHandler for the given
     * context, and shared by all callers afterwards.
     */
    private static DatabaseHandler.DatabaseOpenHelper helper;
    /**
     * Holds the handle last opened by any method, and close() closes whatever is stored here.
     */
    private static SQLiteDatabase database;

    /**
     * NULLIF turns an empty end_time into NULL so COALESCE falls back to start_time; the cast
     * makes the comparison numeric, because as text '900' sorts after '1000'. For end_time '' and
     * start_time '500' the expression gives 500.
     */
    private static final String END_TIME = "CAST(COALESCE(NULLIF(end_time, ''), start_time) AS INTEGER)";

    private EventDatabase2() {
    }

    /**
     * The helper is rebuilt from this context on every call, even though the instance stays the
     * same.
     */
    public static EventDatabase2 getInstance(Context context) {
        helper = new DatabaseHandler(context).getHelper();
        return instance;
    }

    /**
     * Stores the events, replacing any stored event with the same id.
     */
    public void insertEventsList(ArrayList<Event> events) {
        // The writable handle goes into the shared field and is closed in the finally block.
        database = helper.getWritableDatabase();
        try {
            database.beginTransaction();
            for (Event event : events) {
                ContentValues values = new ContentValues();
                values.put("id", event.getId());
                values.put("owner_id", event.getOwner_id());
                values.put("title", event.getTitle());
                values.put("description", event.getDescription());
                values.put("image", event.getImage());
                values.put("start_time", event.getStart_time());
                values.put("end_time", event.getEnd_time());
                values.put("webisite", event.getWebisite());
                values.put("closed", event.getClosed());
                values.put("timezone", event.getTimezone());
                values.put("venue_addess", event.getVenue_addess());
                values.put("venue_name", event.getVenue_name());
                values.put("latitude", event.getLatitude());
                values.put("longitude", event.getLongitude());
                values.put("default_languaje", event.getDefault_languaje());
                values.put("url", event.getUrl());
                values.put("private_event", event.getIsprivate());
                values.put("category_id", event.getCategoryId());
                values.put("twitter_tag", event.getTwitterTag());
                // Deleting by id first means an event that is already stored gets replaced rather
                // than duplicated.
                database.delete("eventsTable", "id = ?", new String[]{event.getId()});
                database.insertOrThrow("eventsTable", null, values);
            }
            // This is reached only when every row was written. An exception from any row skips it,
            // so the whole batch is rolled back and the exception is only printed.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // endTransaction commits only when the transaction was marked successful, and the
            // handle is closed after it.
            database.endTransaction();
            database.close();
        }
    }

    /**
     * Stores the categories, replacing any stored category with the same id.
     */
    public void insertCategoryEventsList(ArrayList<EventCategory> categories) {
        database = helper.getWritableDatabase();
        try {
            database.beginTransaction();
            for (EventCategory category : categories) {
                ContentValues values = new ContentValues();
                values.put("id", category.getId());
                values.put("name", category.getName());
                // Deleting first replaces a stored category with the same id.
                database.delete("eventCategoryTable", "id = ?", new String[]{category.getId()});
                database.insertOrThrow("eventCategoryTable", null, values);
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            database.close();
        }
    }

    public ArrayList<EventCategory> getEventCategoryList() {
        ArrayList<EventCategory> categories = new ArrayList<>();
        Cursor cursor = null;
        try {
            database = helper.getReadableDatabase();
            // The categories are sorted by name, ignoring case. Columns 0 and 1 are read as id and
            // name, so this depends on the table's column order.
            cursor = database.rawQuery("SELECT * FROM eventCategoryTable ORDER BY name COLLATE NOCASE ASC", null);
            while (cursor.moveToNext()) {
                categories.add(new EventCategory(cursor.getString(0), cursor.getString(1)));
            }
        } catch (SQLException e) {
            // Only SQLException is caught, and whatever rows were read before the failure are
            // still returned.
            Log.e("ContentValues", "Exception:" + e.getMessage());
        } finally {
            close(cursor);
        }
        return categories;
    }

    /**
     * The event with this id, or null when it is not stored.
     */
    public Event getEventById(String id) {
        // The id is bound as a parameter. A null id becomes the text "null" through
        // String.valueOf.
        ArrayList<Event> events = queryEvents(" WHERE id = ?", new String[]{String.valueOf(id)});
        return events.isEmpty() ? null : events.get(0);
    }

    public ArrayList<Event> getEventsList() {
        // With an empty clause and no arguments, every stored event is returned.
        return queryEvents("", new String[0]);
    }

    public ArrayList<Event> getEventsListByCategoryId(String categoryId) {
        return queryEvents(" WHERE category_id = ?", new String[]{String.valueOf(categoryId)});
    }

    /**
     * The events of the time filter (0 all, 1 past, 2 incoming), within the category when one is
     * given.
     */
    public ArrayList<Event> getEventsListPastOrIncoming(int time, String categoryId) {
        // An empty name makes the title pattern '%%', so the only filters left are category and
        // time.
        return getEventsListByNameByCategoryIdByTime("", categoryId, time);
    }

    /**
     * The events whose title contains the name, within the time filter.
     */
    public ArrayList<Event> getEventsListByNameByTime(String name, int time) {
        return getEventsListByNameByCategoryIdByTime(name, null, time);
    }

    /**
     * The title filter is always present. Because LIKE on a NULL title is never true, even an
     * empty name leaves out events that have no title. Clauses and their arguments are appended in
     * the same order, so each ? lines up with its value.
     */
    public ArrayList<Event> getEventsListByNameByCategoryIdByTime(String name, String categoryId, int time) {
        ArrayList<String> args = new ArrayList<>();
        String where = " WHERE title LIKE ?";
        args.add("%" + (name == null ? "" : name) + "%");
        // A null or empty category id means no category filter.
        if (categoryId != null && !categoryId.equals("")) {
            where += " AND category_id = ?";
            args.add(categoryId);
        }
        // Now is taken in whole seconds, as milliseconds divided by 1000. With now at 1000, an
        // event ending at 999 is past and one ending at 1000 is incoming. Any time value other
        // than 1 or 2 adds no time clause.
        if (time == 1) {
            where += " AND " + END_TIME + " < ?";
            args.add(String.valueOf(new Date().getTime() / 1000));
        } else if (time == 2) {
            where += " AND " + END_TIME + " >= ?";
            args.add(String.valueOf(new Date().getTime() / 1000));
        }
        return queryEvents(where, args.toArray(new String[0]));
    }

    /**
     * Which list the events screen starts with for the category (all events when none is given):
     * -1 when there are no events, 0 (all) when there are both past and incoming events, 1 when
     * all are past, 2 when all are incoming, and 3 when none has a time to tell them apart.
     */
    public int getWhichEventsListToShowWithCategory(String categoryId) {
        // This first query only checks whether the category has any events at all.
        ArrayList<Event> events = getEventsListPastOrIncoming(0, categoryId);
        if (events.isEmpty()) {
            return -1;
        }
        // Each count runs its own query with its own current time. An event whose start and end
        // are both NULL compares as NULL, so it is counted in neither list.
        int past = getEventsListPastOrIncoming(1, categoryId).size();
        int incoming = getEventsListPastOrIncoming(2, categoryId).size();
        if (past > 0 && incoming > 0) {
            return 0;
        } else if (past > 0) {
            return 1;
        } else if (incoming > 0) {
            return 2;
        }
        // Reached when there are events but none was counted as past or incoming.
        return 3;
    }

    /**
     * The where clause must be empty or start with a space, and args must match its placeholders
     * one for one. The numeric sort puts rows with a NULL start_time first.
     */
    private ArrayList<Event> queryEvents(String where, String[] args) {
        ArrayList<Event> events = new ArrayList<>();
        Cursor cursor = null;
        try {
            database = helper.getReadableDatabase();
            cursor = database.rawQuery("SELECT * FROM eventsTable" + where + " ORDER BY CAST(start_time AS INTEGER) ASC", args);
            while (cursor.moveToNext()) {
                // The 19 columns are passed to the Event constructor by position, so the table's
                // column order has to match the constructor's argument order.
                events.add(new Event(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8),
                        cursor.getString(9), cursor.getString(10), cursor.getString(11), cursor.getString(12), cursor.getString(13),
                        cursor.getString(14), cursor.getString(15), cursor.getString(16), cursor.getString(17), cursor.getString(18)));
            }
        } catch (SQLException e) {
            Log.e("ContentValues", "Exception:" + e.getMessage());
        } finally {
            close(cursor);
        }
        return events;
    }

    /**
     * Closes the cursor, then the shared database handle.
     */
    private void close(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
        if (database != null) {
            database.close();
        }
    }
}
