/*
 * Caches file entries for a media resource in mediaTable. Each row is keyed by the pair of mediaId
 * and mediaType and also records the event id. insertMediaList replaces a pair's rows with a new
 * list inside one transaction, and getMediaFromResource reads them back as Files objects. Both go
 * through the static helper set by getInstance, which must be called first, and each opens and
 * then closes the shared static database field.
 */
package com.jalnono.eccore.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.jalnono.eccore.model.Files;

import java.util.ArrayList;

public class MediaStore2 extends BaseUserDatabase {
    private static MediaStore2 instance = new MediaStore2();
    private static DatabaseHandler.DatabaseOpenHelper helper;
    private static SQLiteDatabase database;

    private MediaStore2() {
    }

    public static MediaStore2 getInstance(Context context) {
        helper = new DatabaseHandler(context).getHelper();
        return instance;
    }

    /**
     * Returns a list, never null, on every path: it is empty when no row matches or when the query
     * throws an SQLite error.
     */
    public ArrayList<Files> getMediaFromResource(int mediaType, String mediaId) {
        ArrayList<Files> media = new ArrayList<>();
        Cursor cursor = null;
        try {
            database = helper.getWritableDatabase();
            String countQuery = "SELECT  *  FROM mediaTable WHERE mediaType = ? AND mediaId=?";
            // Both arguments are bound as strings, so mediaType 2 is matched as "2", the same text
            // form that insertMediaList writes.
            cursor = database.rawQuery(countQuery, new String[]{String.valueOf(mediaType), String.valueOf(mediaId)});
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                media = new ArrayList<>();
                do {
                  // Columns 3 to 6 are read by position, so this depends on the table's column
                  // order lining up with the argument order of the Files constructor.
                  media.add(new Files(cursor.getString(3),cursor.getString(4),cursor.getString(5),cursor.getString(6)));
                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
                media = new ArrayList<>();
            }

        } catch (SQLiteException sqliteex) {
            Log.e("ContentValues", "Could not open events in database");
            media = new ArrayList<>();
        } catch (SQLException ex) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + ex.getMessage());
            media = new ArrayList<>();
        } finally {
            if (database != null) {
                database.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return media;
    }

    /**
     * Failures are printed and swallowed, so callers get no signal. When setTransactionSuccessful
     * is not reached, endTransaction rolls back both the delete and any inserts.
     */
    public void insertMediaList(ArrayList<Files> files, String mediaId, int mediaType, String eventId) {
        database = helper.getWritableDatabase();
        try {
            database.beginTransaction();
            // Old rows for this mediaId and mediaType are cleared only when new files arrive, inside
            // the transaction. An empty list keeps the stored rows. A null list skips the delete
            // and then fails in the loop, where the catch swallows it.
            if(files!=null && files.size()>0) {
                database.execSQL("DELETE FROM mediaTable WHERE mediaId= ? AND mediaType=?", new Object[]{mediaId, mediaType});
            }

            // All inserts share one transaction. An exception stops the loop, and the rows already
            // inserted are rolled back.
            for (Files file : files) {
                ContentValues values = new ContentValues();
                values.put("mediaeventId", eventId);
                values.put("mediaId", mediaId);
                values.put("mediaType", String.valueOf(mediaType));
                values.put("mediafileId", file.getId());
                values.put("mediafileTitle", file.getTitle());
                values.put("mediafileurl", file.getUrl());
                values.put("mediafileMime", file.getMime());
                long return2 = database.insertOrThrow("mediaTable", null, values);
            }

            database.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println(ex);
        } finally {
            database.endTransaction();
            if (database != null) {
                database.close();
            }
        }

    }


}
