/*
 * Stores and reads user notes in the SQLite table notesTable, each row tagged with a status string
 * that the sync readers select by: "1" for notes to post, "2" for notes to update. Callers first
 * obtain the singleton through getInstance, which sets the static helper that every method opens
 * the database from. Each method opens the database into the shared static field, does its work
 * and closes it in finally, so no connection stays open between calls.
 */
package com.jalnono.eccore.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.jalnono.eccore.model.Note;

import java.util.ArrayList;
import java.util.List;

public class NoteStore extends BaseUserDatabase {
	/**
	 * Created once when the class loads; getInstance only refreshes the static helper and always
	 * returns this same object.
	 */
	private static NoteStore instance = new NoteStore();
	private static DatabaseHandler.DatabaseOpenHelper dbHelper;
	/**
	 * Static and shared by every caller; each method reassigns it to a freshly opened handle and
	 * closes it before returning.
	 */
	private static SQLiteDatabase database;
	
	
	public static NoteStore getInstance(Context ctx) {
		// A new DatabaseHandler is built on every call, and its helper replaces the one used by
		// all later calls on the shared instance.
		DatabaseHandler dbHandler = new DatabaseHandler(ctx);
		dbHelper = dbHandler.getHelper();
		return instance;
	}
	
	private NoteStore() {
	}
	
	public void insertNotesList(List<Note> listNotes, String userId, String status) {
		
		database = dbHelper.getWritableDatabase();

		// The delete runs inside the transaction, so it is rolled back if the inserts fail.
		try {
			database.beginTransaction();
			// An empty list skips the delete, so the user's existing notes stay unless at least
			// one replacement is supplied.
			if(listNotes != null && listNotes.size() > 0){
				// En primer lugar se eliminan las notas anteriores del usuario.
				database.delete("notesTable", "user_id = ?",
						new String[] { userId});
			}
			// insertOrThrow throws on the first failing row; the transaction is then rolled back
			// and the error passed on to the caller.
			for (Note o : listNotes) {
				
				final ContentValues values = new ContentValues();
				final ContentValues notevalues = new ContentValues();
				// Each row takes its user id from the Note itself; the userId argument only
				// chooses which rows are deleted.
				values.put("id",o.getId());
				values.put("note",o.getNote());
				values.put("resource_id",o.getResource_id());
				values.put("resource_type",o.getResource_type());
				values.put("user_id",o.getUser_id());
				// The same status goes to every row in the batch, so for example "1" makes them
				// all appear in getNotesPostToSincro.
				values.put("status",status);

				final long insertionResult = database.insertOrThrow(
						"notesTable", null, values);
			}
			database.setTransactionSuccessful();
			
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println(ex);
			throw new RuntimeException(ex);
		}

		finally {
			
			// Marked successful only after every insert, so a failure rolls the batch back.
			database.endTransaction();
			if (database != null) database.close();
		}

	}
	
	/**
	 * Same as insertNotesList but keeps existing rows, so a duplicate id raises from insertOrThrow,
	 * rolls the batch back and is passed on to the caller.
	 */
	public void insertNotesListWithNoDelete(List<Note> listNotes, String userId, String status) {
		
		database = dbHelper.getWritableDatabase();

		
		try {
			database.beginTransaction();
			for (Note o : listNotes) {
				
				final ContentValues values = new ContentValues();
				final ContentValues notevalues = new ContentValues();
				values.put("id",o.getId());
				values.put("note",o.getNote());
				values.put("resource_id",o.getResource_id());
				values.put("resource_type",o.getResource_type());
				values.put("user_id",o.getUser_id());
				values.put("status",status);

				final long insertionResult = database.insertOrThrow(
						"notesTable", null, values);
			}
			database.setTransactionSuccessful();
			
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println(ex);
			throw new RuntimeException(ex);
		}

		finally {
			
			database.endTransaction();
			if (database != null) database.close();
		}

	}
	/**
	 * Inserts one note; unlike the list methods, a failing insert is only printed and not passed
	 * on, so the caller gets no signal.
	 */
	public void insertNote(Note note, String userId, String status) {
		
		database = dbHelper.getWritableDatabase();

		
		try {
			database.beginTransaction();
			
			final ContentValues values = new ContentValues();
			final ContentValues notevalues = new ContentValues();
			values.put("id",note.getId());
			values.put("note",note.getNote());
			values.put("resource_id",note.getResource_id());
			values.put("resource_type",note.getResource_type());
			values.put("user_id",note.getUser_id());
			values.put("status",status);

			final long insertionResult = database.insertOrThrow(
					"notesTable", null, values);
			
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println(ex);
		}

		finally {
			
			// Reached after a failure too, so the transaction is committed either way; after a
			// single failed insert there is nothing to commit.
			database.setTransactionSuccessful();
			database.endTransaction();
			if (database != null) database.close();
		}

	}
	
	public ArrayList<Note> getNotesUpdateToSincro(){
		return this.getNotesToSincro("2");
	}
	public ArrayList<Note> getNotesPostToSincro(){
		return this.getNotesToSincro("1");
	}
	
	
	/**
	 * Returns the notes with the given status, or an empty list when none match or the query
	 * fails. GROUP BY resource_id keeps one row per resource, so of two pending notes for the same
	 * resource only one is returned, and SQLite does not define which.
	 */
	public ArrayList<Note> getNotesToSincro(String status) {
		
		ArrayList<Note> notes = new ArrayList<Note>();
		Cursor cursor = null;

		try {
			database = dbHelper.getWritableDatabase();

			String query = "SELECT  * " + " FROM notesTable WHERE status = ? GROUP BY resource_id";

			cursor = database.rawQuery(query, new String[] { status });

			if (cursor != null && cursor.moveToFirst()
					&& cursor.getCount() > 0) {

				do {
					// Only the first five columns are read, by position, so the result depends on
					// the table's column order.
					Note note = new Note(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4));
					notes.add(note);

				} while (cursor.moveToNext());

			} else {
				System.out.println(" Cursor is null or empty");
				notes=new ArrayList<Note>();
			}
		} catch (SQLiteException e) {
			Log.e("ContentValues", "Could not open events in database");
			notes=new ArrayList<Note>();

		} catch (SQLException ex) {
			// error executing query
			Log.e("ContentValues", "Could not getCategoryName data");
			Log.e("ContentValues", "Exception:" + ex.getMessage());
			notes=new ArrayList<Note>();
		} finally {
			if (database != null) {
				database.close();
			}
			if (cursor != null) {
				cursor.close();
			}
		}
		
		return notes;
	}
	
	
	/**
	 * True when at least one row has a status other than 0, meaning something still waits to be
	 * posted or updated; false on an empty result or a query error.
	 */
	public boolean isAnyNoteToSincro(){
		
boolean any=false;
		
		ArrayList<Note> notes = new ArrayList<Note>();
		Cursor cursor = null;

		try {
			database = dbHelper.getWritableDatabase();

			cursor = database
					.rawQuery("SELECT  * " + " FROM notesTable WHERE status != 0",
							null);

			if (cursor != null && cursor.moveToFirst()
					&& cursor.getCount() > 0) {

				// This loop only walks the cursor; the answer is already fixed once moveToFirst
				// succeeded.
				while (cursor.moveToNext()) {
				}
				any=true;

			} else {
				System.out.println(" Cursor is null or empty");
			}
		} catch (SQLiteException e) {
			Log.e("ContentValues", "Could not open events in database");

		} catch (SQLException ex) {
			// error executing query
			Log.e("ContentValues", "Could not getCategoryName data");
			Log.e("ContentValues", "Exception:" + ex.getMessage());
		} finally {
			if (database != null) {
				database.close();
			}
			if (cursor != null) {
				cursor.close();
			}
		}
		
		return any;
	}
	
	/**
	 * Lists the resource_id of every note of the given resource type, or an empty list when
	 * getUser returns null or the query fails. Without DISTINCT, a resource with two notes appears
	 * twice.
	 */
	public ArrayList<String> getResourcesWithNotes(String resourceType){

		database = dbHelper.getReadableDatabase();
		ArrayList<String> listaResourcesId = new ArrayList<String>();
		/**
		 * Verificamos que exista un usuario
		 */
		if (getUser(database) != null) {

			Cursor cursor = null;

			try {
				database = dbHelper.getReadableDatabase();

				String query = "SELECT  resource_id  FROM notesTable WHERE resource_type = ?";

				cursor = database.rawQuery(query, new String[] { resourceType });

				if (cursor != null && cursor.moveToFirst()
						&& cursor.getCount() > 0) {

					do {
						listaResourcesId.add(cursor.getString(0));				
					} while (cursor.moveToNext());

				} else {
					System.out.println(" Cursor is null or empty");
					listaResourcesId = new ArrayList<String>();
				}
			} catch (SQLiteException e) {
				Log.e("ContentValues", "Could not open events in database");
				listaResourcesId = new ArrayList<String>();

			} catch (SQLException ex) {
				// error executing query
				Log.e("ContentValues", "Could not getCategoryName data");
				Log.e("ContentValues", "Exception:" + ex.getMessage());
				listaResourcesId = new ArrayList<String>();
			} finally {
				if (database != null) {
					database.close();
				}
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return listaResourcesId;
		
	}
	
	/**
	 * The loop keeps overwriting note, so with several matches the one sorted last by id is
	 * returned; null when nothing matches or the query fails.
	 */
	public Note getNoteByResourceId(String resourceId, String resource_type) {

		Note note = null;
		Cursor cursor = null;
		try {
			database = dbHelper.getWritableDatabase();
			cursor = database.rawQuery("SELECT  * " + " FROM notesTable WHERE (resource_type = ?" +
					" AND resource_id  = ?)" +
					" ORDER BY id ASC", new String[] { resource_type, resourceId });

			
			if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
				do {
					 note = new Note(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4));
				} while (cursor.moveToNext());
			} else {
				System.out.println(" Cursor is null or empty");
			}
		} catch (SQLiteException e) {
			Log.e("ContentValues", "Could not open events in database");
		} catch (SQLException ex) {
			Log.e("ContentValues", "Could not getCategoryName data");
			Log.e("ContentValues", "Exception:" + ex.getMessage());

		} finally {
			if (database != null) {
				database.close();
			}
			if (cursor != null) {
				cursor.close();
			}
		}
		return note;
	}
	
	/**
	 * Overwrites the text, status and resource type of the row with the note's id, leaving
	 * resource_id and user_id as they are. Returns true in every case, including when no row
	 * matched or the update threw.
	 */
	public boolean updateNote(Note note, String status) {

		database = dbHelper.getWritableDatabase();
		long updateResult = -1L;

		try {

			database.beginTransaction();

			ContentValues updateCont = new ContentValues();
			updateCont.put("note", note.getNote());
			updateCont.put("status", status);
			updateCont.put("resource_type", note.getResource_type());
			updateResult = database.update("notesTable", updateCont, "id=?",
					new String[] { note.getId() });

		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(e);
		}

		finally {
			database.setTransactionSuccessful();
			database.endTransaction();
			if (database != null)
				database.close();
		}

		return true;
	}

}
