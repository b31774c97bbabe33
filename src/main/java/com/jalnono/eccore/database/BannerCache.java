/*
 * Reads and replaces rows of bannerTable, each mapped to a Banner and grouped by eventId and type,
 * through one shared instance. getInstance must run first because it sets the static helper that
 * every method uses to open the database. Each method opens a connection, runs one query or batch,
 * and closes the connection in its finally block. The read methods return null or 0 when no row
 * matches or a SQLite error is caught and logged. insertBannerList clears an event's rows and then
 * writes the new list inside one transaction.
 */
package com.jalnono.eccore.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.jalnono.eccore.model.Banner;

import java.util.List;

/**
 * Holds no per-object state: the helper and the current connection are static, so the single
 * instance and every caller share them.
 */
public class BannerCache extends BaseUserDatabase {

    private static DatabaseHandler.DatabaseOpenHelper helper;
    private static BannerCache instance = new BannerCache();
    private static SQLiteDatabase database;

    private BannerCache() {

    }

    /**
     * Each call builds a new DatabaseHandler and overwrites the static helper, then returns the
     * same instance; later calls therefore use whichever context was passed last.
     */
    public static BannerCache getInstance(Context context) {
        helper = new DatabaseHandler(context).getHelper();
        return instance;
    }

    /**
     * Returns null when no row has this id or when a caught exception stops the query.
     */
    public Banner getBannerById(String bannerId) {

        Cursor cursor = null;
        Banner banner = null;

        try
        {

            database = helper.getReadableDatabase();


            String query = "SELECT * FROM bannerTable WHERE id = ?";

            cursor = database.rawQuery(query, new String[]{bannerId});

            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                // If several rows share the id, each one overwrites banner, so the last row the
                // cursor returns wins.
                do {
                    // The Banner's fifth argument is read from column 5 and its sixth from column
                    // 4, so the constructor order differs from the table's column order at that
                    // point.
                    banner = new Banner(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(5),
                            cursor.getString(4));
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

        return banner;
    }

    /**
     * Returns 0 when no banner matches or when a caught exception stops the query.
     */
    public int getCountBannerWithType(String eventId, String type) {

        Cursor cursor = null;
        int num = 0;

        try
        {

            database = helper.getReadableDatabase();

            String queryCount1 = "SELECT  *  FROM bannerTable WHERE eventId = " + eventId;

            String queryCount = "SELECT COUNT  (*)  FROM bannerTable WHERE (eventId = ? AND type = ?) ";

            // COUNT(*) yields exactly one row even when nothing matches, so a query that succeeds
            // reaches the loop once and reads 0 or the match count.
            cursor = database.rawQuery(queryCount, new String[]{eventId, type});

            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {
                    // The count is read as a string and parsed; for example, three matching rows
                    // give "3", which parses to 3.
                    num = Integer.parseInt(cursor.getString(0));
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

        return num;
    }

    public Banner getRandomBanner(String eventId, String type) {

        Cursor cursor = null;
        Banner banner = null;

        try
        {
            database = helper.getReadableDatabase();

            String queryCount1 = "SELECT  *  FROM bannerTable WHERE eventId = " + eventId;

            // ORDER BY RANDOM() with LIMIT 1 picks one matching row at random, so the loop below
            // runs at most once and returns null when the event has no banner of this type.
            String queryCount = "SELECT * FROM bannerTable WHERE (eventId = ? AND type = ?) ORDER BY RANDOM() LIMIT 1";

            cursor = database.rawQuery(queryCount, new String[]{eventId, type});


            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {
                    banner = new Banner(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(5),
                            cursor.getString(4));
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

        return banner;
    }

    /**
     * Returns true only when a non-empty list was fully inserted; a null list changes nothing and
     * returns false.
     */
    public boolean insertBannerList(List<Banner> data, String eventId) {
        boolean successful = true;

        database = helper.getReadableDatabase();

        long id = 0;

        if (data != null) {
            // The delete runs before and outside the transaction, so an empty list still clears
            // the event's banners and then returns false. It matches on the eventId argument,
            // while inserted rows take each banner's own getEventId().
            database.delete("bannerTable", "eventId = ?", new String[]{eventId});
        }

        if (data != null && data.size() > 0) {
            try {
                database.beginTransaction();

                for (Banner banner : data) {

                    ContentValues values = new ContentValues();

                    values.put("eventId", banner.getEventId());
                    values.put("id", banner.getId());
                    values.put("timePreview",    banner.getTimePreview());
                    values.put("timeRotation",   banner.getTimeRotation());
                    values.put("imagePath",       banner.getImagePath());
                    values.put("type",       banner.getType());

                    // insertOrThrow raises on a failed row. That aborts the remaining inserts, rolls
                    // back the batch, and the method returns false.
                    id = database.insertOrThrow("bannerTable", null, values);
                }

                // Without this call endTransaction rolls back, so reaching it after the loop is
                // what keeps the inserted rows.
                database.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println(e);
                successful = false;
            } finally {
                database.endTransaction();
                if (database != null) database.close();
            }
        } else {
            successful = false;
        }

        return successful;
    }

}
