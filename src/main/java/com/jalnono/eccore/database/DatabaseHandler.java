/*
 * Creates the app's SQLite schema through its nested open helper, and reads and writes the user,
 * days, sessions, streams, speakers, sponsors, exhibitors and like rows. Each method opens the
 * database into the shared db field and closes it in a finally block, so no connection outlives a
 * call. List inserts delete the old rows and insert the new list in one transaction. Readers build
 * model objects by column position, so a table's column order and its reader's indexes must change
 * together. Like rows move between statuses through insertLike, updateLike and deleteLike, and the
 * Sincro getters read them back by status.
 */
package com.jalnono.eccore.database;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.jalnono.eccore.model.Days;
import com.jalnono.eccore.model.Exhibitor;
import com.jalnono.eccore.model.LikeAttendees;
import com.jalnono.eccore.model.LikeExhibitors;
import com.jalnono.eccore.model.LikePonents;
import com.jalnono.eccore.model.LikePostSession;
import com.jalnono.eccore.model.LikeSession;
import com.jalnono.eccore.model.LikeSponsor;
import com.jalnono.eccore.model.Ponent;
import com.jalnono.eccore.model.Session;
import com.jalnono.eccore.model.SessionPonent;
import com.jalnono.eccore.model.Sponsor;
import com.jalnono.eccore.model.SponsorCategory;
import com.jalnono.eccore.model.Stream;
import com.jalnono.eccore.model.User;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Owner of the app's single database: its open helper creates every table that the stores of
 * this package read, and this class serves the user, days, sessions, streams, speakers, sponsors,
 * exhibitors and the favourite ("like") bookkeeping. Like rows carry a status: "0" confirmed
 * online, "1" added offline, "2" removed offline; the last two are what the sync sends.
 */
public class DatabaseHandler extends BaseUserDatabase {

    /**
     * Also the name exportDDBB gives the copied file.
     */
    public static final String DATABASE_NAME = "eventdata.db";
    /**
     * Raising it makes onUpgrade drop and recreate every table, so all stored data is lost on that
     * upgrade.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Column lists for SELECTs that join, in the order the positional readers below expect.
     */
    private static final String SESSION_SELECT = "SELECT sessionTable.*, streamTable.* FROM sessionTable"
            + " LEFT JOIN streamTable ON (sessionTable.stream = streamTable.id AND sessionTable.eventid = streamTable.event_id)";
    /**
     * The same 21 columns in exhibitorTable's own order, read at positions 0 to 20. Naming them
     * keeps exhibitorLikeTable's columns out of a joined SELECT.
     */
    private static final String EXHIBITOR_COLUMNS = "exhibitorTable.first_name, exhibitorTable.last_name, exhibitorTable.role, exhibitorTable.company,"
            + " exhibitorTable.photo_url, exhibitorTable.email, exhibitorTable.id, exhibitorTable.type, exhibitorTable.eventId, exhibitorTable.language,"
            + " exhibitorTable.translation_of, exhibitorTable.porder, exhibitorTable.numsession, exhibitorTable.description, exhibitorTable.rate,"
            + " exhibitorTable.twitter, exhibitorTable.linkedin, exhibitorTable.youtube, exhibitorTable.instagram, exhibitorTable.stand, exhibitorTable.link";

    /**
     * Used only by exportDDBB to find the database file and the external folder.
     */
    private final Context context;
    /**
     * One helper per handler. ChatDatabase takes it through getHelper, so both work on the same
     * tables.
     */
    private final DatabaseOpenHelper helper;
    /**
     * Set by each method before use and closed by that method's finally block.
     */
    private SQLiteDatabase db;

    /**
     * Opens the database once, so it is created (or upgraded) before any store uses it.
     */
    public DatabaseHandler(Context context) {
        this.context = context;
        this.helper = new DatabaseOpenHelper(context);
        // Opening a writable database here runs onCreate, or onUpgrade on a version change, before
        // any store reads. Closing it right away leaves no connection open.
        try {
            helper.getWritableDatabase().close();
        } catch (SQLiteException e) {
            // A failure is only logged. Every later call opens the database again through the
            // helper.
            Log.e("ContentValues", "Could not open the database");
        }
    }

    /**
     * Lets other stores open the same file and schema without repeating the table definitions.
     */
    public DatabaseOpenHelper getHelper() {
        return helper;
    }

    /**
     * Creates the schema. Readers use SELECT * with positional getString(n), so each column list
     * below is in the order its readers expect.
     */
    public static class DatabaseOpenHelper extends SQLiteOpenHelper {

        /**
         * Each entry is "name (columns)". onCreate prefixes CREATE TABLE, and onUpgrade takes the
         * text before the first space as the name, so every entry must begin with its name and a
         * space. Column order here is the order the positional readers assume.
         */
        private static final String[] TABLES = {
                "userTable (id TEXT, username TEXT, email TEXT, forgotten_password_time TEXT, created_on TEXT, last_login TEXT, active TEXT,"
                        + " linkedin_id TEXT, twitter_id TEXT, moderate TEXT, user_alias TEXT, first_name TEXT, last_name TEXT, role TEXT, company TEXT,"
                        + " linkedin_url TEXT, twitter_user TEXT, public_account TEXT, facebook_url TEXT, googleplus_url TEXT, site_url TEXT, photo_url TEXT,"
                        + " motto TEXT, longitude TEXT, latitude TEXT, long_bio TEXT, user_token TEXT, user_qr TEXT, phone TEXT, eventid TEXT, ticketId TEXT,"
                        + " delegateId TEXT)",
                "configTable (private TEXT, eventId TEXT, urlmenu TEXT, jsonmenu TEXT, hasBanners TEXT, jsonmenu_string TEXT, main_color TEXT,"
                        + " secondary_color TEXT, background_color TEXT, bartint_color TEXT, barcolor_color TEXT, multilanguage TEXT, defaultlanguage TEXT,"
                        + " wl TEXT)",
                "privilegesTable (eventId TEXT, favs TEXT, rate TEXT, note TEXT, linkedin TEXT)",
                "surveysTable (eventID TEXT, hasSessions TEXT, hasSpeakers TEXT, hasPostEvent TEXT)",
                "info (eventId TEXT)",
                "menuTable (eventId TEXT, color TEXT, title TEXT, icon TEXT, witdh TEXT, heigth TEXT, action TEXT, object TEXT, is_private TEXT,"
                        + " withorder INTEGER, colortxt TEXT, secondTitle TEXT)",
                "menuconfigTable (eventId TEXT, color TEXT, header TEXT, colortext TEXT, backimage TEXT)",
                "attendeesTable (eventId TEXT, guest_of TEXT, ticket_id TEXT, first_name TEXT, last_name TEXT, role TEXT, company TEXT, photo_url TEXT,"
                        + " email TEXT, user_id TEXT, id TEXT, confirmed TEXT, updated TEXT, qr_code TEXT, category_id TEXT, motto TEXT, longbio TEXT,"
                        + " public_profile TEXT, linkedin_url TEXT)",
                "attendeeLikeTable (id TEXT, status TEXT)",
                "exhibitorTable (first_name TEXT, last_name TEXT, role TEXT, company TEXT, photo_url TEXT, email TEXT, id TEXT, type TEXT, eventId TEXT,"
                        + " language TEXT, translation_of TEXT, porder TEXT, numsession TEXT, description TEXT, rate TEXT, twitter TEXT, linkedin TEXT,"
                        + " youtube TEXT, instagram TEXT, stand TEXT, link TEXT)",
                "exhibitorCategoryTable (id TEXT, categoryId TEXT, eventId TEXT)",
                "ExhibitorsFilterGroup (eventId TEXT, groupId TEXT, name TEXT)",
                "ExhibitorsFilterCategory (eventId TEXT, groupId TEXT, categoryId TEXT, name TEXT, descripcion TEXT)",
                "exhibitorLikeTable (id TEXT, status TEXT)",
                "sponsorTable (id TEXT, eventId TEXT, title TEXT, image TEXT, link TEXT, priority TEXT, categoryId TEXT, type TEXT, description TEXT)",
                "sponsorCatTable (id TEXT, event_id TEXT, ame TEXT, translation_of TEXT)",
                "sponsorLikeTable (id TEXT, status TEXT)",
                "bannerTable (imagePath TEXT, timePreview TEXT, timeRotation TEXT, type TEXT, eventId TEXT, id TEXT)",
                "cacheTable (id TEXT, timestamp TEXT, eventId TEXT)",
                "chatGrupalTable (id TEXT, name TEXT, imageurl TEXT, eventId TEXT, attendeeId TEXT)",
                "firebaseSubscribed (suscription TEXT)",
                "leadsTable (id TEXT, attendeeId TEXT, rate TEXT, note TEXT, eventId TEXT, userId TEXT)",
                "mapsTable (id TEXT, image TEXT, eventId TEXT)",
                "mediaTable (mediaeventId TEXT, mediaId TEXT, mediaType TEXT, mediafileId TEXT, mediafileTitle TEXT, mediafileurl TEXT, mediafileMime TEXT)",
                "memberTable (photo TEXT, firstName TEXT, lastName TEXT, userIs TEXT, company TEXT, role TEXT, meetingId TEXT)",
                "notesTable (id TEXT, user_id TEXT, note TEXT, resource_type TEXT, resource_id TEXT, status TEXT)",
                "registrationTable (id TEXT, response TEXT, language TEXT, question TEXT, type TEXT, attendeId TEXT)",
                "roomTable (id TEXT, name TEXT, eventid TEXT)",
                "sessionTable (id TEXT, eventid TEXT, eventday TEXT, time TEXT, opening TEXT, description TEXT, shortdesc TEXT, room TEXT, title TEXT,"
                        + " sorder TEXT, stream TEXT, closing TEXT, rate TEXT, numspeakers TEXT, translation TEXT, isMeeting TEXT)",
                "sessionLikeTable (id TEXT, status TEXT)",
                "shareTable (shareid TEXT PRIMARY KEY, url TEXT, resourceId TEXT, resourceType TEXT)",
                "statusTable (eventId TEXT, feedStatus TEXT)",
                "streamTable (id TEXT, name TEXT, color TEXT, languaje TEXT, translation_of TEXT, event_id TEXT, sorder TEXT)",
                "tabsTable (id TEXT, eventId TEXT, name TEXT, header TEXT, content TEXT)",
                "daysTable (id TEXT, opening TEXT, closing TEXT, event_id TEXT, day TEXT)",
                "ponentTable (first_name TEXT, last_name TEXT, role TEXT, company TEXT, photo_url TEXT, email TEXT, id TEXT, type TEXT, event_id TEXT,"
                        + " languaje TEXT, translation_of TEXT, porder TEXT, num_sessions TEXT, description TEXT, rate TEXT, link TEXT, searchableName TEXT)",
                "ponentLikeTable (id TEXT, status TEXT)",
                "sessionPonentTable (first_name TEXT, last_name TEXT, role TEXT, company TEXT, photo_url TEXT, email TEXT, id TEXT, type TEXT,"
                        + " event_id TEXT, languaje TEXT, translation_of TEXT, porder TEXT, num_sessions TEXT, description TEXT, rate TEXT, link TEXT,"
                        + " searchableName TEXT, sessionId TEXT)",
                "ponentSessionTable (id TEXT, event_day_id TEXT, time TEXT, description TEXT, session_color TEXT, session_image TEXT,"
                        + " short_description TEXT, room TEXT, title TEXT, opening TEXT, closing TEXT, type TEXT, max_attendees TEXT, languaje TEXT,"
                        + " translation_complete TEXT, event_stream_id TEXT, register_per_session TEXT, speakers_alias TEXT, privates TEXT,"
                        + " speakerId TEXT, eventId TEXT)",
                "eventsTable (id TEXT, owner_id TEXT, title TEXT, description TEXT, image TEXT, start_time TEXT, end_time TEXT, webisite TEXT,"
                        + " closed TEXT, timezone TEXT, venue_addess TEXT, venue_name TEXT, latitude TEXT, longitude TEXT, default_languaje TEXT, url TEXT,"
                        + " private_event TEXT, category_id TEXT, twitter_tag TEXT)",
                "eventCategoryTable (id TEXT, name TEXT)",
                "chatRoomTable (id TEXT, sender TEXT, receiver TEXT, type TEXT, eventId TEXT, userId TEXT, messageUser TEXT, message TEXT,"
                        + " timeStamp INTEGER, isRead INTEGER, topic TEXT, topicId TEXT)",
                "chatToSendTable (topic TEXT, body TEXT, eventId TEXT)"
        };

        public DatabaseOpenHelper(Context context) {
            // null means the default cursor factory. SQLiteOpenHelper compares DATABASE_VERSION
            // with the stored version to choose onCreate or onUpgrade.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs once for a new database file, before the first getReadableDatabase or
            // getWritableDatabase returns.
            for (String table : TABLES) {
                db.execSQL("CREATE TABLE " + table);
            }
            // Full-text copy of attendeesTable, with the same columns in the same order, for the
            // MATCH searches of AttendeeDatabase.
            db.execSQL("CREATE VIRTUAL TABLE attendeesFTS USING fts4(eventId, guest_of, ticket_id, first_name, last_name, role, company,"
                    + " photo_url, email, user_id, id, confirmed, updated, qr_code, category_id, motto, longbio, public_profile, linkedin_url)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Turns "userTable (id TEXT, ...)" into "userTable". IF EXISTS keeps the drop from
            // failing for a table the old schema lacked.
            for (String table : TABLES) {
                db.execSQL("DROP TABLE IF EXISTS " + table.substring(0, table.indexOf(' ')));
            }
            // attendeesFTS is not in TABLES, so it is dropped separately before onCreate builds it
            // again.
            db.execSQL("DROP TABLE IF EXISTS attendeesFTS");
            onCreate(db);
        }
    }

    /*USER*/

    /**
     * The stored user (the last row of userTable), or null when nobody is logged in.
     */
    public User getUser() {
        try {
            // A database that cannot be opened is treated like no logged-in user.
            return getUser(helper.getReadableDatabase());
        } catch (SQLiteException e) {
            Log.e("ContentValues", "Could not open user in database");
            return null;
        }
    }

    /**
     * Removes the user and everything stored for that user: likes, notes, leads, registration
     * answers, meetings, chat rooms and unsent chat messages, and the cache stamps, so the next
     * login fetches them again. In a multi-event app the event the user logged into is forgotten
     * too.
     */
    public void dologout(Activity activity, boolean isMultievent) {
        db = helper.getWritableDatabase();
        // All deletes share one transaction. If any throws, setTransactionSuccessful is skipped,
        // endTransaction rolls everything back, and the exception is only printed.
        try {
            db.beginTransaction();
            // Cleared in full, for every event. Data kept per user in another table survives
            // logout unless that table is added here.
            String[] tables = {"userTable", "sessionLikeTable", "ponentLikeTable", "sponsorLikeTable", "exhibitorLikeTable",
                    "attendeeLikeTable", "notesTable", "leadsTable", "registrationTable", "memberTable", "chatRoomTable",
                    "chatToSendTable", "cacheTable"};
            for (String table : tables) {
                db.delete(table, null, null);
            }
            // Only meeting rows (isMeeting "1") leave sessionTable. The agenda's own sessions stay
            // for the next login.
            db.delete("sessionTable", "isMeeting = ?", new String[]{"1"});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
        // Runs after the database work and only when there is an activity to reach its
        // preferences. commit() writes at once, and its result is not checked.
        if (isMultievent && activity != null) {
            activity.getSharedPreferences("", 0).edit().remove("eventId").commit();
        }
    }

    /**
     * As dologout(Activity, boolean), and also drops the chat groups the user had in this event.
     */
    public void dologout(Activity activity, boolean isMultievent, String eventId) {
        // That call opens and closes the database itself. The chat-group delete below reopens it
        // and is not part of that transaction.
        dologout(activity, isMultievent);
        db = helper.getWritableDatabase();
        try {
            // String.valueOf binds a null id as the text "null", which rawQuery and delete accept
            // where a null argument would throw. The other lookups in this class wrap their ids
            // the same way.
            db.delete("chatGrupalTable", "eventId = ?", new String[]{String.valueOf(eventId)});
        } catch (SQLException e) {
            Log.e("ContentValues", "Exception:" + e.getMessage());
        } finally {
            db.close();
        }
    }

    /**
     * Copies the database file to the app's external files folder, for inspection.
     */
    public void exportDDBB() {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is not available, and then nothing
        // is copied.
        if (dir == null) {
            return;
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(context.getDatabasePath(DATABASE_NAME));
            // FileOutputStream truncates an existing copy, so each export replaces the previous
            // one.
            out = new FileOutputStream(new File(dir, DATABASE_NAME));
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of file, which ends the loop. Each write copies only the
            // bytes just read, so the last partial buffer is not padded.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Log.e("ContentValues", "Could not export database: " + e.getMessage());
        } finally {
            // Runs whichever way the copy ended, so the file handles are released after an
            // IOException too.
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException e) {
                Log.e("ContentValues", "Could not close export: " + e.getMessage());
            }
        }
    }

    /*DAYS*/

    /**
     * Replaces the event's days.
     */
    public void insertDaysList(ArrayList<Days> days, String eventId) {
        db = helper.getWritableDatabase();
        try {
            db.beginTransaction();
            // Only this event's days go, so other events keep theirs. The delete and the inserts
            // commit together or not at all, so a failed insert leaves the previous days in place.
            db.delete("daysTable", "event_id = ?", new String[]{String.valueOf(eventId)});
            for (Days day : days) {
                ContentValues values = new ContentValues();
                values.put("id", day.getId());
                values.put("opening", day.getOpening());
                values.put("closing", day.getClosing());
                values.put("event_id", eventId);
                values.put("day", day.getDay());
                db.insertOrThrow("daysTable", null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /**
     * The event's days in date order; empty when none are stored.
     */
    public ArrayList<Days> getDaysbyEventId(String eventId) {
        ArrayList<Days> days = new ArrayList<>();
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            // CAST sorts the day column as a number: "9" comes before "10", where text order would
            // put "10" first.
            cursor = db.rawQuery("SELECT * FROM daysTable WHERE event_id = ? ORDER BY CAST(day AS INTEGER) ASC", new String[]{String.valueOf(eventId)});
            while (cursor.moveToNext()) {
                // Positions 0 to 4 follow daysTable: id, opening, closing, event_id, day.
                days.add(new Days(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
            }
        } catch (SQLException e) {
            Log.e("ContentValues", "Exception:" + e.getMessage());
        } finally {
            close(cursor);
        }
        return days;
    }

    /**
     * The day with this event-day id, or null.
     */
    public Days getDaybyEventDay(String eventDayId) {
        Days day = null;
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            cursor = db.rawQuery("SELECT * FROM daysTable WHERE id = ?", new String[]{String.valueOf(eventDayId)});
            // Only the first row is used if several days share the id.
            if (cursor.moveToFirst()) {
                day = new Days(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4));
            }
        } catch (SQLException e) {
            Log.e("ContentValues", "Exception:" + e.getMessage());
        } finally {
            close(cursor);
        }
        return day;
    }

    /**
     * Maps each day's timestamp to its event-day id, so meetings can be placed by their day.
     */
    public HashMap<String, String> getHashDaysbyEventId(String eventId) {
        HashMap<String, String> map = new HashMap<>();
        for (Days day : getDaysbyEventId(eventId)) {
            // Two days with the same timestamp leave the later one's id, because put overwrites.
            map.put(day.getDay(), day.getId());
        }
        return map;
    }

    /*SESSIONS*/

    /**
     * Replaces the event's sessions; meetings (stored by MeetingStore) are kept.
     */
    public void insertSessionList(ArrayList<Session> sessions, String eventId) {
        db = helper.getWritableDatabase();
        try {
            db.beginTransaction();
            // isMeeting IS NULL needs its own test, because NULL != '1' is not true in SQL.
            // Without it, rows with no flag would survive the delete.
            db.delete("sessionTable", "eventid = ? AND (isMeeting IS NULL OR isMeeting != ?)", new String[]{String.valueOf(eventId), "1"});
            for (Session session : sessions) {
                ContentValues values = new ContentValues();
                values.put("id", session.getId());
                values.put("eventid", eventId);
                values.put("eventday", session.getEvent_day_id());
                values.put("time", session.getTime());
                values.put("opening", session.getOpening());
                values.put("description", session.getDescription());
                values.put("shortdesc", session.getShort_description());
                values.put("room", session.getRoom());
                values.put("title", session.getTitle());
                values.put("sorder", session.getOrder());
                values.put("stream", session.getEvent_stream_id());
                values.put("closing", session.getClosing());
                values.put("rate", session.getRate());
                values.put("numspeakers", session.getNumspeakers());
                values.put("translation", session.getTranslationOf());
                values.put("isMeeting", session.isMeeting());
                db.insertOrThrow("sessionTable", null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /**
     * Sessions of the day whose title, summary or room contains the word (all of them for "").
     */
    public ArrayList<Session> getSessionsbyEventDayBySearchWord(String word, String day) {
        // A null stream id means querySessions adds no stream filter.
        return getSessionsbyEventDayBySearchWordByStream(word, day, null);
    }

    /**
     * As getSessionsbyEventDayBySearchWord, limited to one stream; a null or empty stream id means
     * no stream filter.
     */
    public ArrayList<Session> getSessionsbyEventDayBySearchWordByStream(String word, String day, String streamId) {
        return querySessions(false, word, day, streamId);
    }

    /**
     * The favourite sessions (like status not "2") of the day that match the word.
     */
    public ArrayList<Session> getFavsSessionsbyEventDayBySearchWord(String word, String day) {
        return getFavsSessionsbyEventDayBySearchWordByStream(word, day, null);
    }

    public ArrayList<Session> getFavsSessionsbyEventDayBySearchWordByStream(String word, String day, String streamId) {
        return querySessions(true, word, day, streamId);
    }

    /**
     * Appends each clause together with its bind arguments in the same order, so the args list
     * always lines up with the placeholders. The day comes first, then three copies of the word,
     * then the stream.
     */
    private ArrayList<Session> querySessions(boolean onlyFavourites, String word, String day, String streamId) {
        ArrayList<Session> sessions = new ArrayList<>();
        ArrayList<String> args = new ArrayList<>();
        String query = SESSION_SELECT;
        if (onlyFavourites) {
            // The inner JOIN drops sessions with no like row. The status test drops likes removed
            // offline, leaving confirmed and added-offline favourites.
            query += " JOIN sessionLikeTable ON (sessionTable.id = sessionLikeTable.id AND sessionLikeTable.status != '2')";
        }
        query += " WHERE sessionTable.eventday = ?";
        args.add(String.valueOf(day));
        if (word != null && !word.equals("")) {
            // The word "ai" becomes "%ai%", matching anywhere in the text. SQLite LIKE ignores
            // case only for ASCII letters, and a % or _ in the word acts as a wildcard.
            String likeValue = "%" + word + "%";
            query += " AND (sessionTable.title LIKE ? OR sessionTable.shortdesc LIKE ? OR sessionTable.room LIKE ?)";
            args.add(likeValue);
            args.add(likeValue);
            args.add(likeValue);
        }
        if (streamId != null && !streamId.equals("")) {
            query += " AND sessionTable.stream = ?";
            args.add(streamId);
        }
        // opening is compared as text. sorder breaks ties numerically, so order "2" comes before
        // "10".
        query += " ORDER BY sessionTable.opening ASC, CAST(sessionTable.sorder AS INTEGER) ASC";
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            // toArray sizes the array from the list, so the count of arguments follows the clauses
            // actually added.
            cursor = db.rawQuery(query, args.toArray(new String[0]));
            while (cursor.moveToNext()) {
                sessions.add(contructSessionWithCursor(cursor));
            }
        } catch (SQLException e) {
            Log.e("ContentValues", "Exception:" + e.getMessage());
        } finally {
            close(cursor);
        }
        return sessions;
    }

    /**
     * The session with this id, with its stream, or null.
     */
    public Session getSessionsbyId(String id) {
        Session session = null;
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            // The same join as the lists, so the session comes back with its stream. The first row
            // wins if an id repeats.
            cursor = db.rawQuery(SESSION_SELECT + " WHERE sessionTable.id = ?", new String[]{String.valueOf(id)});
            if (cursor.moveToFirst()) {
                session = contructSessionWithCursor(cursor);
            }
        } catch (SQLException e) {
            Log.e("ContentValues", "Exception:" + e.getMessage());
        } finally {
            close(cursor);
        }
        return session;
    }

    /**
     * Columns 0-15 are sessionTable's, 16-22 the joined streamTable's (null without a stream).
     */
    private Session contructSessionWithCursor(Cursor cursor) {
        // Positions 0 to 15 follow sessionTable's column order. Position 15 is isMeeting, and only
        // the text "1" makes it a meeting.
        Session session = new Session(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8),
                cursor.getString(9), cursor.getString(10), cursor.getString(11), cursor.getString(12), cursor.getString(13),
                cursor.getString(14), "1".equals(cursor.getString(15)));
        // The LEFT JOIN leaves every stream column null when no stream matches the session's
        // stream id in its event. The stream id at 16 therefore tells whether there is one.
        if (cursor.getString(16) != null) {
            session.setStream(contructStreamWithCursor(cursor, 16));
        }
        return session;
    }

    /*STREAMS*/

    public void insertStreamList(ArrayList<Stream> streams, String eventId) {
        db = helper.getWritableDatabase();
        try {
            db.beginTransaction();
            // Replaces only this event's streams, in the same transaction as the inserts.
            db.delete("streamTable", "event_id = ?", new String[]{String.valueOf(eventId)});
            for (Stream stream : streams) {
                ContentValues values = new ContentValues();
                values.put("id", stream.getId());
                values.put("name", stream.getName());
                values.put("color", stream.getColor());
                values.put("languaje", stream.getLanguaje());
                values.put("translation_of", stream.getTranslation_of());
                values.put("event_id", eventId);
                values.put("sorder", stream.getOrder());
                db.insertOrThrow("streamTable", null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    public Collection<Stream> getStreamsbyEventId(String eventId) {
        ArrayList<Stream> streams = new ArrayList<>();
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            // Numeric sort on sorder, so stream order "10" comes after "9".
            cursor = db.rawQuery("SELECT * FROM streamTable WHERE event_id = ? ORDER BY CAST(sorder AS INTEGER) ASC", new String[]{String.valueOf(eventId)});
            while (cursor.moveToNext()) {
                streams.add(contructStreamWithCursor(cursor, 0));
            }
        } catch (SQLException e) {
            Log.e("ContentValues", "Exception:" + e.getMessage());
        } finally {
            close(cursor);
        }
        return streams;
    }

    /**
     * The stream with this id, or null.
     */
    public Stream getStreamsbyStreamId(String streamId) {
        Stream stream = null;
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            // Looks in every event's streams and keeps the first row.
            cursor = db.rawQuery("SELECT * FROM streamTable WHERE id = ?", new String[]{String.valueOf(streamId)});
            if (cursor.moveToFirst()) {
                stream = contructStreamWithCursor(cursor, 0);
            }
        } catch (SQLException e) {
            Log.e("ContentValues", "Exception:" + e.getMessage());
        } finally {
            close(cursor);
        }
        return stream;
    }

    /**
     * first is the column where the stream's seven columns begin: 0 when reading streamTable
     * alone, 16 after sessionTable's 16 columns in the session join.
     */
    private Stream contructStreamWithCursor(Cursor cursor, int first) {
        return new Stream(cursor.getString(first), cursor.getString(first + 1), cursor.getString(first + 2), cursor.getString(first + 3),
                cursor.getString(first + 4), cursor.getString(first + 5), cursor.getString(first + 6));
    }

    /*SPEAKERS*/

    /**
     * Replaces the event's speakers (the list of the speakers request).
     */
    public void insertPonentList(ArrayList<Ponent> ponents, String eventId) {
        db = helper.getWritableDatabase();
        try {
            db.beginTransaction();
            // The event's old speakers go and the new list is written in one transaction, so a
            // failed insert keeps the old list.
            db.delete("ponentTable", "event_id = ?", new String[]{String.valueOf(eventId)});
            for (Ponent ponent : ponents) {
                db.insertOrThrow("ponentTable", null, ponentValues(ponent, eventId));
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /**
     * Replaces the speakers stored for one session, so they can be shown offline.
     */
    public void insertPonentsOfSession(ArrayList<Ponent> ponents, String sessionId) {
        db = helper.getWritableDatabase();
        try {
            db.beginTransaction();
            // Only this session's speakers are replaced. Speakers stored for other sessions stay.
            db.delete("sessionPonentTable", "sessionId = ?", new String[]{String.valueOf(sessionId)});
            for (Ponent ponent : ponents) {
                // Each row takes the speaker's own event id, because this method receives none.
                ContentValues values = ponentValues(ponent, ponent.getEvent_id());
                values.put("sessionId", sessionId);
                db.insertOrThrow("sessionPonentTable", null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /**
     * Replaces the sessions stored for one speaker (or exhibitor) of an event.
     */
    public void insertSessionsOfPonent(ArrayList<SessionPonent> sessions, String speakerId, String eventId) {
        db = helper.getWritableDatabase();
        try {
            db.beginTransaction();
            // Clears this speaker's rows in every event, not only in eventId. Every row written
            // below carries eventId.
            db.delete("ponentSessionTable", "speakerId = ?", new String[]{String.valueOf(speakerId)});
            for (SessionPonent session : sessions) {
                ContentValues values = new ContentValues();
                values.put("id", session.getId());
                values.put("event_day_id", session.getEvent_day_id());
                values.put("time", session.getTime());
                values.put("description", session.getDescription());
                values.put("session_color", session.getSession_color());
                values.put("session_image", session.getSession_image());
                values.put("short_description", session.getShort_description());
                values.put("room", session.getRoom());
                values.put("title", session.getTitle());
                values.put("opening", session.getOpening());
                values.put("closing", session.getClosing());
                values.put("type", session.getType());
                values.put("max_attendees", session.getMax_attendees());
                values.put("languaje", session.getLanguaje());
                values.put("translation_complete", session.getTranslation_complete());
                values.put("event_stream_id", session.getEvent_stream_id());
                values.put("register_per_session", session.getRegister_per_session());
                values.put("speakers_alias", session.getSpeakers_alias());
                values.put("privates", session.getPrivates());
                values.put("speakerId", speakerId);
                values.put("eventId", eventId);
                db.insertOrThrow("ponentSessionTable", null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /**
     * Shared by ponentTable and sessionPonentTable, whose first 17 columns are these, in this
     * order. queryPonents reads either table by those positions.
     */
    private ContentValues ponentValues(Ponent ponent, String eventId) {
        ContentValues values = new ContentValues();
        values.put("first_name", ponent.getFirst_name());
        values.put("last_name", ponent.getLast_name());
        values.put("role", ponent.getRole());
        values.put("company", ponent.getCompany());
        values.put("photo_url", ponent.getPhoto_url());
        values.put("email", ponent.getEmail());
        values.put("id", ponent.getId());
        values.put("type", ponent.getType());
        values.put("event_id", eventId);
        values.put("languaje", ponent.getLanguaje());
        values.put("translation_of", ponent.getTranslation_of());
        values.put("porder", ponent.getOrder());
        values.put("num_sessions", ponent.getNum_sessions());
        values.put("description", ponent.getDescription());
        values.put("rate", ponent.getRate());
        values.put("link", ponent.getLink());
        values.put("searchableName", ponent.getSearchableName());
        return values;
    }

    /**
     * queryPonents adds the name ordering.
     */
    public ArrayList<Ponent> getPonentsList(String eventId) {
        return queryPonents("SELECT * FROM ponentTable WHERE event_id = ?", new String[]{String.valueOf(eventId)});
    }

    /**
     * The search modes are those of the attendee search: 0 names, company and role; 1 first or
     * last name; 2 company; 3 role. The word is a prefix; "" lists every speaker.
     */
    public ArrayList<Ponent> getPonentsListBySearchWord(String eventId, String word, int scope) {
        // Without a word the search is skipped and the whole list returns.
        if (word == null || word.equals("")) {
            return getPonentsList(eventId);
        }
        ArrayList<String> args = new ArrayList<>();
        args.add(String.valueOf(eventId));
        // searchWhere appends its arguments after the event id, matching the order of the
        // placeholders.
        String where = searchWhere("ponentTable", word, scope, args);
        return queryPonents("SELECT * FROM ponentTable WHERE event_id = ?" + where, args.toArray(new String[0]));
    }

    /**
     * The speakers of a session, as stored for it.
     */
    public ArrayList<Ponent> getPonentsSessionList(String sessionId) {
        // sessionPonentTable's extra sessionId column sits at position 17, after the 17 that
        // queryPonents reads, so it is ignored.
        return queryPonents("SELECT * FROM sessionPonentTable WHERE sessionId = ?", new String[]{String.valueOf(sessionId)});
    }

    /**
     * Favourite speakers (like status not "2") of the event.
     */
    public ArrayList<Ponent> getMyFavsPonentsList(String eventId) {
        // Selecting only ponentTable.* keeps the like table's columns out, so the positions stay
        // as queryPonents expects.
        return queryPonents("SELECT ponentTable.* FROM ponentTable JOIN ponentLikeTable ON (ponentTable.id = ponentLikeTable.id"
                + " AND ponentLikeTable.status != '2') WHERE ponentTable.event_id = ?", new String[]{String.valueOf(eventId)});
    }

    /**
     * Same prefix search as getPonentsListBySearchWord, limited to favourite speakers.
     */
    public ArrayList<Ponent> getMyFavsPonentsListBySearchWord(String eventId, String word, int scope) {
        if (word == null || word.equals("")) {
            return getMyFavsPonentsList(eventId);
        }
        ArrayList<String> args = new ArrayList<>();
        args.add(String.valueOf(eventId));
        String where = searchWhere("ponentTable", word, scope, args);
        return queryPonents("SELECT ponentTable.* FROM ponentTable JOIN ponentLikeTable ON (ponentTable.id = ponentLikeTable.id"
                + " AND ponentLikeTable.status != '2') WHERE ponentTable.event_id = ?" + where, args.toArray(new String[0]));
    }

    /**
     * Any scope other than 1, 2 or 3 searches all four columns. Scope 1 with the word "an" gives "
     * AND (ponentTable.first_name LIKE ? OR ponentTable.last_name LIKE ?)" and adds "an%" twice to
     * args.
     */
    private String searchWhere(String table, String word, int scope, ArrayList<String> args) {
        String[] columns;
        if (scope == 1) {
            columns = new String[]{"first_name", "last_name"};
        } else if (scope == 2) {
            columns = new String[]{"company"};
        } else if (scope == 3) {
            columns = new String[]{"role"};
        } else {
            columns = new String[]{"company", "role", "first_name", "last_name"};
        }
        StringBuilder where = new StringBuilder(" AND (");
        for (int i = 0; i < columns.length; i++) {
            where.append(i == 0 ? "" : " OR ").append(table).append('.').append(columns[i]).append(" LIKE ?");
            // One argument per placeholder. The trailing % makes the word a prefix, so "an"
            // matches "Anna" but not "Joan".
            args.add(word + "%");
        }
        return where.append(")").toString();
    }

    private ArrayList<Ponent> queryPonents(String query, String[] args) {
        ArrayList<Ponent> ponents = new ArrayList<>();
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            // The ORDER BY is appended here, so every query passed in must end with its WHERE
            // clause and carry no ORDER BY of its own. NOCASE sorts "adam" and "Adam" together.
            cursor = db.rawQuery(query + " ORDER BY first_name COLLATE NOCASE ASC, last_name COLLATE NOCASE ASC", args);
            while (cursor.moveToNext()) {
                // Positions 0 to 16 follow the column order of ponentTable and of ponentValues.
                ponents.add(new Ponent(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8),
                        cursor.getString(9), cursor.getString(10), cursor.getString(11), cursor.getString(12), cursor.getString(13),
                        cursor.getString(14), cursor.getString(15), cursor.getString(16)));
            }
        } catch (SQLException e) {
            Log.e("ContentValues", "Exception:" + e.getMessage());
        } finally {
            close(cursor);
        }
        return ponents;
    }

    /**
     * The stored sessions of a speaker (or exhibitor); an empty event id means any event.
     */
    public ArrayList<SessionPonent> getSessionBySpeaker(String eventId, String speakerId) {
        ArrayList<SessionPonent> sessions = new ArrayList<>();
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            // eventId is bound twice, once for each ?. When it is '' the first test holds and the
            // event filter drops out. Rows sort by numeric time, then by opening as text.
            cursor = db.rawQuery("SELECT * FROM ponentSessionTable WHERE speakerId = ? AND (? = '' OR eventId = ?)"
                    + " ORDER BY CAST(time AS INTEGER) ASC, opening ASC", new String[]{String.valueOf(speakerId), String.valueOf(eventId), String.valueOf(eventId)});
            while (cursor.moveToNext()) {
                // Positions 0 to 20 cover all 21 columns of ponentSessionTable, including
                // speakerId and eventId.
                sessions.add(new SessionPonent(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8),
                        cursor.getString(9), cursor.getString(10), cursor.getString(11), cursor.getString(12), cursor.getString(13),
                        cursor.getString(14), cursor.getString(15), cursor.getString(16), cursor.getString(17), cursor.getString(18),
                        cursor.getString(19), cursor.getString(20)));
            }
        } catch (SQLException e) {
            Log.e("ContentValues", "Exception:" + e.getMessage());
        } finally {
            close(cursor);
        }
        return sessions;
    }

    /*SPONSORS AND EXHIBITORS*/

    /**
     * Replaces the event's sponsors.
     */
    public void insertSponsorList(ArrayList<Sponsor> sponsors, String eventId) {
        db = helper.getWritableDatabase();
        try {
            db.beginTransaction();
            // Only this event's sponsors are replaced, together with the inserts in one
            // transaction.
            db.delete("sponsorTable", "eventId = ?", new String[]{String.valueOf(eventId)});
            for (Sponsor sponsor : sponsors) {
                ContentValues values = new ContentValues();
                values.put("id", sponsor.getId());
                values.put("eventId", eventId);
                values.put("title", sponsor.getTitle());
                values.put("image", sponsor.getImage());
                values.put("link", sponsor.getLink());
                values.put("priority", sponsor.getPriority());
                values.put("categoryId", sponsor.getCategoryId());
                values.put("type", sponsor.getType());
                values.put("description", sponsor.getDescription());
                db.insertOrThrow("sponsorTable", null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /**
     * The sponsor categories that hold at least one of the event's sponsors.
     */
    public Collection<SponsorCategory> getCategoriesOfSponsorsByEventId(String eventId) {
        ArrayList<SponsorCategory> categories = new ArrayList<>();
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            // Without DISTINCT, a category holding three of the event's sponsors would appear
            // three times.
            cursor = db.rawQuery("SELECT DISTINCT sponsorCatTable.* FROM sponsorCatTable JOIN sponsorTable ON"
                    + " sponsorCatTable.id = sponsorTable.categoryId WHERE sponsorTable.eventId = ?", new String[]{String.valueOf(eventId)});
            while (cursor.moveToNext()) {
                // Positions 0 to 3 follow sponsorCatTable: id, event_id, ame, translation_of.
                categories.add(new SponsorCategory(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        } catch (SQLException e) {
            Log.e("ContentValues", "Exception:" + e.getMessage());
        } finally {
            close(cursor);
        }
        return categories;
    }

    public ArrayList<Sponsor> getMyFavsSponsorsList(String eventId) {
        ArrayList<Sponsor> sponsors = new ArrayList<>();
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            // Selecting sponsorTable.* keeps the like columns out. Positions 0 to 8 follow
            // sponsorTable, and titles sort ignoring case.
            cursor = db.rawQuery("SELECT sponsorTable.* FROM sponsorTable JOIN sponsorLikeTable ON (sponsorTable.id = sponsorLikeTable.id"
                    + " AND sponsorLikeTable.status != '2') WHERE sponsorTable.eventId = ? ORDER BY sponsorTable.title COLLATE NOCASE ASC", new String[]{String.valueOf(eventId)});
            while (cursor.moveToNext()) {
                sponsors.add(new Sponsor(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8)));
            }
        } catch (SQLException e) {
            Log.e("ContentValues", "Exception:" + e.getMessage());
        } finally {
            close(cursor);
        }
        return sponsors;
    }

    public ArrayList<Exhibitor> getMyFavsExhibitorList(String eventId) {
        ArrayList<Exhibitor> exhibitors = new ArrayList<>();
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            // The named columns keep the like table out of the row. A status "2" like is excluded,
            // as for the other favourites.
            cursor = db.rawQuery("SELECT " + EXHIBITOR_COLUMNS + " FROM exhibitorTable JOIN exhibitorLikeTable ON (exhibitorTable.id = exhibitorLikeTable.id"
                    + " AND exhibitorLikeTable.status != '2') WHERE exhibitorTable.eventId = ? ORDER BY exhibitorTable.first_name COLLATE NOCASE ASC", new String[]{String.valueOf(eventId)});
            while (cursor.moveToNext()) {
                exhibitors.add(new Exhibitor(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8),
                        cursor.getString(9), cursor.getString(10), cursor.getString(11), cursor.getString(12), cursor.getString(13),
                        cursor.getString(14), cursor.getString(15), cursor.getString(16), cursor.getString(17), cursor.getString(18),
                        cursor.getString(19), cursor.getString(20)));
            }
        } catch (SQLException e) {
            Log.e("ContentValues", "Exception:" + e.getMessage());
        } finally {
            close(cursor);
        }
        return exhibitors;
    }

    /*FAVOURITES*/

    //sessions
    public boolean isSessionFavourite(String id) {
        // Not a favourite once removed offline, even though the row stays until the sync.
        return isLiked("sessionLikeTable", id, false);
    }

    public void insertSessionLike(LikeSession like, String status) {
        // The like id is the session's event session id. Status "1" is an offline add and "0" an
        // online one.
        insertLike("sessionLikeTable", like.getEventSessionId(), status);
    }

    public void updateSessionLike(String id, String status) {
        updateLike("sessionLikeTable", id, status);
    }

    public void deleteSessionLike(String id) {
        deleteLike("sessionLikeTable", id);
    }

    public void insertSessionLikeList(ArrayList<LikeSession> likes, String status) {
        // Only the ids are kept. Every row gets the one status given.
        ArrayList<String> ids = new ArrayList<>();
        for (LikeSession like : likes) {
            ids.add(like.getEventSessionId());
        }
        insertLikeList("sessionLikeTable", ids, status);
    }

    public ArrayList<String> getMySessionsString() {
        // Everything not removed offline: both confirmed ("0") and added-offline ("1") likes.
        return getLikeIds("sessionLikeTable", "status != ?", "2");
    }

    public ArrayList<LikePostSession> getMySessionsPostStringToSincro() {
        ArrayList<LikePostSession> likes = new ArrayList<>();
        // Likes added offline, which the sync sends as new favourites.
        for (String id : getLikeIds("sessionLikeTable", "status = ?", "1")) {
            likes.add(new LikePostSession(id));
        }
        return likes;
    }

    public ArrayList<LikePostSession> getMySessionDeleteStringToSincro() {
        ArrayList<LikePostSession> likes = new ArrayList<>();
        // Likes removed offline, which the sync sends as deletions. The rows stay until
        // deleteSessionLike removes them.
        for (String id : getLikeIds("sessionLikeTable", "status = ?", "2")) {
            likes.add(new LikePostSession(id));
        }
        return likes;
    }

    public boolean isAnyFavoriteSessionPending() {
        // Pending means status "1" or "2": anything the server has not confirmed yet.
        return !getLikeIds("sessionLikeTable", "status != ?", "0").isEmpty();
    }

    //speakers
    public boolean isPonentFavourite(String id) {
        return isLiked("ponentLikeTable", id, false);
    }

    /**
     * True when the speaker has a like row of any status, including one removed offline.
     */
    public boolean isPonentFavouriteForAddOfflineAndOnline(String id) {
        // Counts a status "2" row too, so the caller can tell an offline removal from a speaker
        // that never had a like.
        return isLiked("ponentLikeTable", id, true);
    }

    public void insertPonentLike(LikePonents like, String status) {
        insertLike("ponentLikeTable", like.getEventSpeakerId(), status);
    }

    public void updatePonentLike(String id, String status) {
        updateLike("ponentLikeTable", id, status);
    }

    public void deletePonentsLike(String id) {
        deleteLike("ponentLikeTable", id);
    }

    public void insertPonentLikeList(ArrayList<LikePonents> likes, String status) {
        ArrayList<String> ids = new ArrayList<>();
        for (LikePonents like : likes) {
            ids.add(like.getEventSpeakerId());
        }
        insertLikeList("ponentLikeTable", ids, status);
    }

    public ArrayList<String> getMyPonentsString() {
        // Speaker favourites follow the same three statuses as session favourites.
        return getLikeIds("ponentLikeTable", "status != ?", "2");
    }

    public ArrayList<LikePonents> getMyPonentsPostStringToSincro() {
        ArrayList<LikePonents> likes = new ArrayList<>();
        for (String id : getLikeIds("ponentLikeTable", "status = ?", "1")) {
            likes.add(new LikePonents(id));
        }
        return likes;
    }

    public ArrayList<LikePonents> getMyPonentsDeleteStringToSincro() {
        ArrayList<LikePonents> likes = new ArrayList<>();
        for (String id : getLikeIds("ponentLikeTable", "status = ?", "2")) {
            likes.add(new LikePonents(id));
        }
        return likes;
    }

    public boolean isAnyFavoritePonentPending() {
        return !getLikeIds("ponentLikeTable", "status != ?", "0").isEmpty();
    }

    //sponsors
    public boolean isSponsorFavourite(String id) {
        // Same rule as isSessionFavourite: a status "2" row does not count.
        return isLiked("sponsorLikeTable", id, false);
    }

    public void insertSponsorLike(LikeSponsor like, String status) {
        insertLike("sponsorLikeTable", like.getSponsorId(), status);
    }

    public void updateSponsorLike(String id, String status) {
        updateLike("sponsorLikeTable", id, status);
    }

    public void deleteSponsorLike(String id) {
        deleteLike("sponsorLikeTable", id);
    }

    public void insertSponsorLikeList(ArrayList<LikeSponsor> likes, String status) {
        ArrayList<String> ids = new ArrayList<>();
        for (LikeSponsor like : likes) {
            ids.add(like.getSponsorId());
        }
        insertLikeList("sponsorLikeTable", ids, status);
    }

    public ArrayList<String> getMySponsorsString() {
        return getLikeIds("sponsorLikeTable", "status != ?", "2");
    }

    public ArrayList<LikeSponsor> getMySponsorsPostStringToSincro() {
        ArrayList<LikeSponsor> likes = new ArrayList<>();
        for (String id : getLikeIds("sponsorLikeTable", "status = ?", "1")) {
            likes.add(new LikeSponsor(id));
        }
        return likes;
    }

    public ArrayList<LikeSponsor> getMySponsorsDeleteStringToSincro() {
        ArrayList<LikeSponsor> likes = new ArrayList<>();
        for (String id : getLikeIds("sponsorLikeTable", "status = ?", "2")) {
            likes.add(new LikeSponsor(id));
        }
        return likes;
    }

    public boolean isAnyFavoriteSponsorPending() {
        return !getLikeIds("sponsorLikeTable", "status != ?", "0").isEmpty();
    }

    //exhibitors
    public boolean isExhibitorFavourite(String id) {
        return isLiked("exhibitorLikeTable", id, false);
    }

    /**
     * True when the exhibitor has a like row of any status, including one removed offline.
     */
    public boolean isExhibitortFavouriteForAddOfflineAndOnline(String id) {
        // With anyStatus, a row removed offline still counts.
        return isLiked("exhibitorLikeTable", id, true);
    }

    public void insertExhibitorLike(LikeExhibitors like, String status) {
        insertLike("exhibitorLikeTable", like.getEventSpeakerId(), status);
    }

    public void updateExhibitorLike(String id, String status) {
        updateLike("exhibitorLikeTable", id, status);
    }

    public void deleteExhibitorsLike(String id) {
        deleteLike("exhibitorLikeTable", id);
    }

    public void insertExhibitorsLikeList(ArrayList<LikeExhibitors> likes, String status) {
        ArrayList<String> ids = new ArrayList<>();
        for (LikeExhibitors like : likes) {
            ids.add(like.getEventSpeakerId());
        }
        insertLikeList("exhibitorLikeTable", ids, status);
    }

    /**
     * Exhibitor ids that are not removed offline, both confirmed and added offline.
     */
    public ArrayList<String> getMyExhibitorsString() {
        return getLikeIds("exhibitorLikeTable", "status != ?", "2");
    }

    //attendees (the like id is the attendee's user id)
    public boolean isAttendeeFavourite(String id) {
        // The id checked is the attendee's user id, the same value insertAttendeeLike stores.
        return isLiked("attendeeLikeTable", id, false);
    }

    public void insertAttendeeLike(LikeAttendees like, String status) {
        insertLike("attendeeLikeTable", like.getEventAttendeeId(), status);
    }

    public void updateAttendeeLike(String id, String status) {
        updateLike("attendeeLikeTable", id, status);
    }

    public void deleteAttendeeLike(String id) {
        deleteLike("attendeeLikeTable", id);
    }

    public ArrayList<String> getMyAttendeeString() {
        // Attendee likes not removed offline, by user id.
        return getLikeIds("attendeeLikeTable", "status != ?", "2");
    }

    public ArrayList<LikeAttendees> getMyAttendeesPostStringToSincro() {
        ArrayList<LikeAttendees> likes = new ArrayList<>();
        for (String id : getLikeIds("attendeeLikeTable", "status = ?", "1")) {
            likes.add(new LikeAttendees(id));
        }
        return likes;
    }

    public ArrayList<LikeAttendees> getMyAttendeesDeleteStringToSincro() {
        ArrayList<LikeAttendees> likes = new ArrayList<>();
        for (String id : getLikeIds("attendeeLikeTable", "status = ?", "2")) {
            likes.add(new LikeAttendees(id));
        }
        return likes;
    }

    public boolean isAnyFavoriteAttendeePending() {
        // True while any attendee like still has status "1" or "2".
        return !getLikeIds("attendeeLikeTable", "status != ?", "0").isEmpty();
    }

    /**
     * A like counts as a favourite unless it was removed offline (status "2"); with anyStatus that
     * row counts too.
     */
    private boolean isLiked(String table, String id, boolean anyStatus) {
        boolean liked = false;
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            // The table name is joined into the text because a SQL placeholder can stand only for
            // a value. isLiked("sessionLikeTable", "42", false) finds no row when that id has
            // status "2", while with anyStatus true it finds it.
            cursor = db.rawQuery("SELECT id FROM " + table + " WHERE id = ?" + (anyStatus ? "" : " AND status != '2'"),
                    new String[]{String.valueOf(id)});
            // moveToFirst is true as soon as one row matches.
            liked = cursor.moveToFirst();
        } catch (SQLException e) {
            Log.e("ContentValues", "Exception:" + e.getMessage());
        } finally {
            close(cursor);
        }
        return liked;
    }

    /**
     * Any earlier row of the same id is replaced, so each id has one status.
     */
    private void insertLike(String table, String id, String status) {
        db = helper.getWritableDatabase();
        try {
            db.beginTransaction();
            // Delete and insert share one transaction, so each id keeps a single row. A second
            // like of the same id replaces the first status instead of adding a row.
            db.delete(table, "id = ?", new String[]{String.valueOf(id)});
            ContentValues values = new ContentValues();
            values.put("id", id);
            values.put("status", status);
            db.insertOrThrow(table, null, values);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    private void updateLike(String table, String id, String status) {
        db = helper.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("status", status);
            // Changes nothing when the id has no row. Unlike insertLike, it never creates one.
            db.update(table, values, "id = ?", new String[]{String.valueOf(id)});
        } catch (SQLException e) {
            Log.e("ContentValues", "Exception:" + e.getMessage());
        } finally {
            db.close();
        }
    }

    private void deleteLike(String table, String id) {
        db = helper.getWritableDatabase();
        try {
            // Drops the row altogether, so the id leaves both the favourites and the sync lists.
            // Setting status "2" through updateLike keeps it, to be sent as a removal.
            db.delete(table, "id = ?", new String[]{String.valueOf(id)});
        } catch (SQLException e) {
            Log.e("ContentValues", "Exception:" + e.getMessage());
        } finally {
            db.close();
        }
    }

    /**
     * The server's list replaces the stored likes, as AttendeeDatabase.insertAttendeeLikeList
     * does; an empty list keeps them.
     */
    private void insertLikeList(String table, List<String> ids, String status) {
        db = helper.getWritableDatabase();
        try {
            db.beginTransaction();
            // The whole table is cleared, across every event, but only when the new list has ids.
            // Each id is then written with the same status.
            if (ids.size() > 0) {
                db.delete(table, null, null);
            }
            for (String id : ids) {
                ContentValues values = new ContentValues();
                values.put("id", id);
                values.put("status", status);
                db.insertOrThrow(table, null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /**
     * where holds one placeholder that status fills. For example, "status != ?" with "2" lists
     * every like not removed offline.
     */
    private ArrayList<String> getLikeIds(String table, String where, String status) {
        ArrayList<String> ids = new ArrayList<>();
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            cursor = db.rawQuery("SELECT id FROM " + table + " WHERE " + where, new String[]{status});
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        } catch (SQLException e) {
            Log.e("ContentValues", "Exception:" + e.getMessage());
        } finally {
            close(cursor);
        }
        return ids;
    }

    /**
     * Closes the cursor first, then the connection db points at. The cursor is null when the query
     * never ran.
     */
    private void close(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
        if (db != null) {
            db.close();
        }
    }
}
