/*
 * Reads and writes Share rows in the SQLite table shareTable, keyed by a shareid of the form
 * "<resourceType>_<resourceId>". getInstance must run first, because it sets the static helper
 * every method uses and replaces it with one from a new DatabaseHandler each time. Each method
 * reopens the shared static db handle and closes it in finally, so no handle stays open between
 * calls.
 */
package com.jalnono.eccore.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.jalnono.eccore.model.Share;

public class ShareStore extends BaseUserDatabase {

	public static ShareStore getInstance(Context context) {
		DatabaseHandler.DatabaseOpenHelper help = new DatabaseHandler(context).getHelper();
		helper = help;
		return instance;
	}

	/**
	 * Matches shareid "<resourceType>_<resourceId>", e.g. "session_42", as getShare does. Returns
	 * true if any row matches, and false if none match or SQLite throws.
	 */
	public boolean hasShare(String resourceType, String resourceId) {
		Cursor cursor = null;
		try {
			db = helper.getWritableDatabase();
			String query = "SELECT   * FROM shareTable WHERE shareid=?";

			cursor = db.rawQuery(query, new String[]{resourceType+"_"+resourceId});
			// The body returns on its first pass, so this only checks that at least one row
			// matched. The inner loop merely advances the cursor.
			while (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0){
				while (cursor.moveToNext()) {
				}
				return true;
			}
			System.out.println(" Cursor is null or empty");

		} catch (SQLiteException e) {
			Log.e("ContentValues", "Could not open share in database");
		} catch (SQLException e) {
			Log.e("ContentValues", "Could not share data");
			Log.e("ContentValues", "Exception:" + e.getMessage());
		} finally {
			if (db != null)
				db.close();
			if (cursor != null)
				cursor.close();
		}
		return false;
	}

	/**
	 * Takes resourceId first, unlike hasShare, but builds the same key: resourceId "42" and
	 * resourceType "session" look up "session_42".
	 */
	public Share getShare(String resourceId, String resourceType) {
		Share result = null;
		Cursor cursor = null;
		try {
			db = helper.getWritableDatabase();
			String query = "SELECT   * FROM shareTable WHERE shareid=?";

			cursor = db.rawQuery(query, new String[]{resourceType+"_"+resourceId});

			if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0){
				Share list;
				do {

					// Columns are read by position from SELECT *, so the constructor receives them
					// in shareTable's column order.
					list = new Share(cursor.getString(0),

						cursor.getString(1),

						cursor.getString(2), cursor.getString(3)
					);
				} while (cursor.moveToNext());
				// the last row read is the one returned
				result = list;

			} else {
				System.out.println(" Cursor is null or empty");
			}

		} catch (SQLiteException e) {
			Log.e("ContentValues", "Could not open share in database");
		} catch (SQLException e) {
			Log.e("ContentValues", "Could not share data");
			Log.e("ContentValues", "Exception:" + e.getMessage());
		} finally {
			if (db != null)
				db.close();
			if (cursor != null)
				cursor.close();
		}

			return result;
	}


	public void updateShare(final Share share) {
		// A null share is ignored and the database is not opened.
		if(share != null){
		db = helper.getWritableDatabase();
		try {
			db.beginTransaction();
			ContentValues itemvalues = new ContentValues();

			StringBuilder sb = new StringBuilder();
			// With INSERT OR REPLACE, SQLite deletes any existing row that clashes with the new
			// one on a unique or primary key before inserting, so a repeated key overwrites
			// instead of failing.
			sb.append("INSERT OR REPLACE INTO shareTable");
			sb.append(" VALUES(?,?,?,?)");

			// Values bind by position to shareTable's columns, in the order primary key, url,
			// resource id, resource type.
			db.execSQL(sb.toString(), new Object[]{
					String.valueOf(share.getPrimKey()),
					String.valueOf(share.getUrl()),
					String.valueOf(share.getResourceId()),
					String.valueOf(share.getResourceType())
			});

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
	}

	private static ShareStore instance = new ShareStore();
	private static DatabaseHandler.DatabaseOpenHelper helper;
	private static SQLiteDatabase db;

	private ShareStore() {
	}
}
