/*
 * Records, per method id and event id, the moment cached data was last fetched, stored in
 * cacheTable as millisecond strings, and decides whether that data is stale. getInstance must run
 * first to set the shared static helper. A caller checks doRefreshTable before fetching and calls
 * inserTimestampActual after fetching. deleteCache stores zero so the next check passes. Both
 * writers delete every row with the method id, across all events, before inserting the new row.
 */
package com.jalnono.eccore.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.util.Date;

public class TimestampCache extends BaseUserDatabase {

    private static DatabaseHandler.DatabaseOpenHelper helper;
    private static TimestampCache instance = new TimestampCache();
    private static SQLiteDatabase database;

    private TimestampCache() {

    }

    public static TimestampCache getInstance(Context context) {
        helper = new DatabaseHandler(context).getHelper();
        return instance;
    }

    public void deleteCache(String methodId, String eventId) {

        // The DELETE below matches on id alone and runs outside the transaction, so rows for this
        // method under other events are removed as well.
        database = helper.getWritableDatabase();

        database.execSQL("DELETE FROM cacheTable WHERE id = ?", new Object[]{methodId});

        String timestamp = "" + new Date().getTime();

        try {
            database.beginTransaction();

            // a zero timestamp forces the next refresh check to pass
            ContentValues values = new ContentValues();
            values.put("id", methodId);
            values.put("timestamp", "0");
            values.put("eventId", eventId);

            long id = database.insertOrThrow("cacheTable", null, values);

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e);
        } finally {
            // The transaction is marked successful in finally, so it commits whether or not the
            // insert threw.
            database.setTransactionSuccessful();
            database.endTransaction();
            if (database != null) database.close();
        }
    }

    /**
     * Stale means at least 30000 ms (30 s) have passed; for example, now=100000 and stored=60000
     * give 40000, so it returns true. A missing row yields 29000, and current epoch time minus
     * 29000 far exceeds 30000, so it also returns true.
     */
    public boolean doRefreshTable(String methodId, String eventId) {

        Long timestampCurrent = new Date().getTime();
        Long timestampActual = getTimestampActual(methodId, eventId);

        return (timestampCurrent - timestampActual) >= 30000L ? true : false;

    }


    /**
     * Returns the stored millisecond value. If several rows match, the last one read wins, and
     * 29000 is the fallback when no row matches or a caught exception leaves the string empty.
     */
    public Long getTimestampActual(String methodId, String eventId) {

        Cursor cursor = null;
        String timestamp = "";

        try
        {

            database = helper.getWritableDatabase();

            String query = "SELECT   timestamp FROM cacheTable WHERE (id = ? AND eventId = ?)";


            cursor = database.rawQuery(query, new String[]{methodId, eventId});

            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {
                    timestamp = cursor.getString(0);
                }while(cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
            }
        }
        catch (SQLiteException exception) {
            Log.e("ContentValues", "Could not open events in database");
        } catch (SQLException expection) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + expection.getMessage());
        } finally {
            if (database != null) database.close();
            if (cursor != null) cursor.close();
        }

        return !timestamp.equals("") ? Long.parseLong(timestamp) : 29000L;
    }

    /**
     * Deletes the method's rows under every event, then stores the current time for this method
     * and event pair, which starts a new 30-second window for doRefreshTable.
     */
    public void inserTimestampActual(String methodId, String eventId) {

        database = helper.getWritableDatabase();

        database.execSQL("DELETE FROM cacheTable WHERE id = ?", new Object[]{methodId});

        String timestamp = "" + new Date().getTime();

        try {
            database.beginTransaction();

            ContentValues values = new ContentValues();
            values.put("id", methodId);
            values.put("timestamp", timestamp);
            values.put("eventId", eventId);

            long id = database.insertOrThrow("cacheTable", null, values);

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e);
        } finally {
            database.setTransactionSuccessful();
            database.endTransaction();
            if (database != null) database.close();
        }
    }

}
