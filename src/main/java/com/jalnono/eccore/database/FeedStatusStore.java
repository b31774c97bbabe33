/*
 * Stores a feed status string per event id in the SQLite table statusTable and reports whether an
 * event's stored status is "true". getInstance must be called before either method, because it
 * sets the static helper that both use to open the database. Each call to getInstance also swaps
 * in a helper from a new DatabaseHandler. Both methods open the shared static db handle and close
 * it in their finally block.
 */
package com.jalnono.eccore.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

public class FeedStatusStore extends BaseUserDatabase {



	public static FeedStatusStore getInstance(Context context) {
		DatabaseHandler.DatabaseOpenHelper help = new DatabaseHandler(context).getHelper();
		helper = help;
		return instance;
	}




	public void insertFeedStatus(final String eventId,
								 final String feedStatus) {

		db = helper.getWritableDatabase();
		// Every row is deleted before the insert, so a successful call leaves only this event's
		// row in the table.
		db.execSQL("DELETE FROM statusTable");
		try {
			db.beginTransaction();
			ContentValues itemvalues = new ContentValues();
			itemvalues.put("eventId", eventId);
			itemvalues.put("feedStatus", feedStatus);

			db.insertOrThrow("statusTable", null, itemvalues);
		} catch (Exception e) {
            e.printStackTrace();
			System.out.println(e);
		} finally {
			db.setTransactionSuccessful();
			db.endTransaction();
			if (db != null)
				db.close();
		}

	}
	public Boolean isAnyFeedNotRead(final String eventId) {
		String status = "";

		String query = "SELECT feedStatus FROM statusTable WHERE eventId = ?";
		Cursor cursor = null;
		try {
			db = helper.getWritableDatabase();
			cursor = db.rawQuery(query, new String[]{String.valueOf(eventId)});
			if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0){
				do {
					status = cursor.getString(0);

				} while (cursor.moveToNext());

			} else {
				System.out.println(" Cursor is null or empty");
				status = "";
			}

		} catch (SQLiteException e) {
			Log.e("ContentValues", "Could not open events in database");
			status = "";
		} catch (SQLException e) {
			Log.e("ContentValues", "Could not getCategoryName data");
			Log.e("ContentValues", "Exception:" + e.getMessage());
			status = "";
		} finally {
			if (db != null)
				db.close();
			if (cursor != null)
				cursor.close();
		}
		// Yields true only when the last matching row read holds exactly "true". No row, a value
		// of "false" or a caught SQLite error all give false.
		return Boolean.TRUE.equals(status.equals("true")) ? true : false;
	}


	private static FeedStatusStore instance = new FeedStatusStore();
	private static DatabaseHandler.DatabaseOpenHelper helper;
	private static SQLiteDatabase db;

	private FeedStatusStore() {
	}
}
