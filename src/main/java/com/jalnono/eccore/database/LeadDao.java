/*
 * Reads and replaces the lead rows of an event in a local SQLite database. A single shared
 * instance is handed out by getInstance, which must run first because it creates the open helper
 * the other methods use; each later call swaps in a new helper for the given context. Every method
 * opens the database through the helper, keeps it in a static field and closes it in its finally
 * block, so no connection is held between calls. The two list readers join leads with attendees on
 * attendee id and event id, while the insert deletes and rewrites the event's leads in one
 * transaction.
 */
package com.jalnono.eccore.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.jalnono.eccore.model.Lead;
import com.jalnono.eccore.model.User;

import java.util.ArrayList;
import java.util.List;

public class LeadDao  extends BaseUserDatabase{

	/**
	 * Reassigned at the start of every method and closed at its end, so it holds no open
	 * connection between calls.
	 */
	private static SQLiteDatabase database;
	private static Context context;
	private static DatabaseHandler.DatabaseOpenHelper helper;
	/**
	 * Created when the class loads; getInstance only refreshes the static helper and context that
	 * this instance uses.
	 */
	private static LeadDao instance = new LeadDao();

	private LeadDao() {
		super();
	}

	public static LeadDao getInstance(Context context) {
		DatabaseHandler db = new DatabaseHandler(context);
		helper = db.getHelper();
		LeadDao.context = context;
		return instance;
	}
	
	/**
	 * 
	 * @param attendeeId
	 * @param eventId
	 * @return - Lead Info
	 */
	public Lead getLeadByAttendeeIdEvetnId(String attendeeId,String eventId) {
		Lead lead = null;
		Cursor cursor = null;
		try {
			database = helper.getReadableDatabase();
			String strQuery = "SELECT  *  FROM leadsTable WHERE (eventId = ?"
					+ " AND attendeeId = ?)";
			cursor = database.rawQuery(strQuery, new String[] { eventId, attendeeId });
			// moveToFirst already returns false for an empty cursor, so the count check adds no
			// separate case.
			if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
				do {
					// Each matching row overwrites lead, so with several matches the last row read
					// is returned; with no match the result stays null.
					lead = new Lead(cursor.getString(0), cursor.getString(5),cursor.getString(1),cursor.getString(2),cursor.getString(3));
				} while (cursor.moveToNext());
			} else {
				System.out.println(" Cursor is null or empty");
			}
		} catch (SQLiteException sqle) {
			Log.e("ContentValues", "Could not open events in database");
		} catch (SQLException se) {
			Log.e("ContentValues", "Could not getCategoryName data");
			Log.e("ContentValues", "Exception:"+se.getMessage());
		} finally {
			if (database != null)
				database.close();
			if (cursor != null)
				cursor.close();
		}
		return lead;
	}
	
	/**
	 * 
	 * @param queryText
	 * @param eventId
	 * @param user
	 * @return - Leads whose attendee first or last name contains the query text
	 */
	public ArrayList<Lead> getLeadBySearchWord(String queryText,String eventId,User user) {
		ArrayList<Lead> arrayList = new ArrayList<Lead>();
		Cursor cursor = null;
		try {
			database = helper.getReadableDatabase();
			String strQuery = "SELECT  *  FROM leadsTable INNER JOIN attendeesTable ON  leadsTable.attendeeid = attendeesTable.id  AND  leadsTable.eventid    = attendeesTable.eventid  AND  leadsTable.eventid = ?  AND    (attendeesTable.first_name LIKE ?   OR attendeesTable.last_name LIKE ? )";
			// Wrapping the text in % lets LIKE match it anywhere in the name, so "ann" matches
			// "Joanna"; any % or _ in the query text also acts as a wildcard.
			String likeArg = "%" + queryText + "%";
			cursor = database.rawQuery(strQuery, new String[] { eventId, likeArg, likeArg });
			if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
				do {
					// SELECT * on the join lists leadsTable's columns before attendeesTable's, so
					// positions 0, 5, 1, 2 and 3 still read lead columns as long as leadsTable
					// keeps its column order.
					arrayList.add(new Lead(cursor.getString(0), cursor.getString(5),cursor.getString(1),cursor.getString(2),cursor.getString(3)));						
				} while (cursor.moveToNext());
			} else {
				System.out.println(" Cursor is null or empty");
				arrayList = new ArrayList<Lead>();
			}
		} catch (SQLiteException sqle) {
			Log.e("ContentValues", "Could not open events in database");
			arrayList = new ArrayList<Lead>();
		} catch (SQLException se) {
			
			Log.e("ContentValues", "Could not getCategoryName data");
			Log.e("ContentValues", "Exception:"+se.getMessage());
			arrayList = new ArrayList<Lead>();
		} finally {
			if (database != null)
				database.close();
			if (cursor != null)
				cursor.close();
		}
		return arrayList;
	}
	
	/**
	 * 
	 * @param eventId
	 * @return - Leads of the event
	 */
	public ArrayList<Lead> getLeadByUserIdEventId(String eventId) {
		ArrayList<Lead> arrayList = new ArrayList<Lead>();
		Cursor cursor = null;
		try {
			database = helper.getReadableDatabase();
			// The attendee's eventId is filtered here, and the lead's own eventId must match it in
			// the join.
			String strQuery = "SELECT  *  FROM leadsTable INNER JOIN attendeesTable ON  leadsTable.attendeeid = attendeesTable.id  AND  leadsTable.eventid = attendeesTable.eventid  AND  attendeesTable.eventId    = ?";
			cursor = database.rawQuery(strQuery, new String[] { eventId });
			if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
				do {
					arrayList.add(new Lead(cursor.getString(0), cursor.getString(5),cursor.getString(1),cursor.getString(2),cursor.getString(3)));						
				} while (cursor.moveToNext());
			} else {
				System.out.println(" Cursor is null or empty");
				arrayList = new ArrayList<Lead>();
			}
		} catch (SQLiteException sqle) {
			Log.e("ContentValues", "Could not open events in database");
			arrayList = new ArrayList<Lead>();
		} catch (SQLException se) {
			
			Log.e("ContentValues", "Could not getCategoryName data");
			Log.e("ContentValues", "Exception:"+se.getMessage());
			arrayList = new ArrayList<Lead>();
		} finally {
			if (database != null)
				database.close();
			if (cursor != null)
				cursor.close();
		}
		return arrayList;
	}
	
	/**
	 * 
	 * @param objList
	 * @param eventId
	 */
	public void insertLeadsList(List<Lead> objList,String eventId) {
		// The database is opened before the try, so a failure to open it propagates without
		// reaching the finally block.
		database = helper.getWritableDatabase();
		try {
			database.beginTransaction();
			if(objList != null){
				// The delete runs inside the transaction, so it is rolled back if the
				// inserts below fail. An empty list still clears the event's leads.
				database.execSQL("DELETE FROM leadsTable WHERE eventId=?", new Object[] { eventId });
			}
			for (Lead lead : objList) {
				ContentValues values = new ContentValues();
				values.put("id", lead.getId());
				values.put("attendeeId", lead.getAttendeeId());
				values.put("rate", lead.getRate());
				values.put("note", lead.getNote());
				// The method's eventId is stored instead of any event id on the Lead, so every row
				// lands in the event whose leads were just deleted.
				values.put("eventId", eventId);
				values.put("userId", lead.getUserId());
				
				// Insert lead in leads table.
				long id = database.insertOrThrow("leadsTable",null, values);
				if (id < 0) {
				} else if (id == 0) {
				} else {
				}
			}
			database.setTransactionSuccessful();

		} catch (Exception e) {

			e.printStackTrace();
			System.out.println(e);
			// The error is wrapped and rethrown so the caller learns that the rewrite failed; the
			// finally block still runs first and rolls back the delete as well.
			throw new RuntimeException(e);

		} finally {

			// Commits only when every insert succeeded; otherwise the transaction is rolled back.
			database.endTransaction();
			if (database != null)
				database.close();

		}
	}
}
