/*
 * Keeps the signed-in user in the userTable SQLite table and answers whether that user attends a
 * given event. One process-wide instance shares static helper and handle fields. getInstance
 * rebuilds the helper from the supplied Context. Each read or write opens a handle from the
 * helper, stores it in the shared field and closes it at the end. The status methods read the user
 * through getUser and consult AttendeeDatabase for the event. When the event has no local attendee
 * rows, the listener variant asks the server through a Volley request and reports through
 * RefreshErrorListener callbacks.
 */
package com.jalnono.eccore.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.jalnono.eccore.listeners.RefreshErrorListener;
import com.jalnono.eccore.listeners.VolleyErrorListener;
import com.jalnono.eccore.model.User;
import com.jalnono.eccore.model.VolleyErrorModel;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.AttendeeRequests;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class UserDatabase extends BaseUserDatabase {

	/**
	 * Created when the class loads; the private constructor keeps it the only instance.
	 */
	private static UserDatabase instance = new UserDatabase();
	/**
	 * Shared by every method. Each method overwrites it with a newly opened handle and closes it
	 * before finishing.
	 */
	private static SQLiteDatabase db;
	/**
	 * Set by getInstance. Most methods use it without a null check, so getInstance must run at
	 * least once before they are called; only updatePictureUser tests it.
	 */
	private static DatabaseHandler.DatabaseOpenHelper dbhelper;
	
	private UserDatabase() {
	}

	/**
	 * Replaces the helper with one built from the given Context on every call, then returns the
	 * same shared instance.
	 */
	public static UserDatabase getInstance(Context context) {
		dbhelper = new DatabaseHandler(context).getHelper();
		return instance;
	}
	
	/**
	 * Removes every row of userTable, so getUser returns null until insertUser writes a row again.
	 */
	public void deleteUser() {
		db = dbhelper.getReadableDatabase();
		db.execSQL("DELETE FROM userTable");
		if(db != null)
			db.close();
	}

	/**
	 * Uses the same positional mapping of columns 0 to 31 as BaseUserDatabase.getUser, but on a
	 * handle opened from the helper. An empty table or a caught SQL error yields null. The elapsed
	 * milliseconds are printed to standard output.
	 */
	public User getUser() {
		Cursor c = null;
		User user = null;

        long start = System.currentTimeMillis();
        try {
			db = dbhelper.getReadableDatabase();
			c = db.rawQuery("SELECT * FROM userTable", null);

			if (c != null && c.moveToFirst() && c.getCount() > 0) {
				User lastUser;
				do {
						lastUser = new User(c.getString(0), c.getString(1),
								c.getString(2), c.getString(3),
								c.getString(4), c.getString(5),
								c.getString(6), c.getString(7),
								c.getString(8), c.getString(9),
								c.getString(10), c.getString(11),
								c.getString(12), c.getString(13),
								c.getString(14), c.getString(15),
								c.getString(16), c.getString(17),
								c.getString(18), c.getString(19),
								c.getString(20), c.getString(21),
								c.getString(22), c.getString(23),
								c.getString(24), c.getString(25),
								c.getString(26), c.getString(27),
								c.getString(28), c.getString(29),
								c.getString(30), c.getString(31));

				} while (c.moveToNext());
				// The last row read is the one returned
				user = lastUser;
			} else {
                System.out.println(" Cursor is null or empty");
            }
        }
		catch (SQLiteException e) {
			Log.e("ContentValues", "Could not open user in database");
		}
		catch (SQLException e) {
			Log.e("ContentValues", "Could not getCategoryName data");
			Log.e("ContentValues", "Exception:" + e.getMessage());
		} finally {
			if (db != null)
				db.close();
			if (c != null)
				c.close();
		}

        long time = System.currentTimeMillis()-start;
        System.out.println("USER - " + String.valueOf(time));
		return user;
	}

	/**
	 * Calls getInstance, which rebuilds the helper from context, and returns an empty string
	 * instead of null when no user row exists.
	 */
	public String getUserId(Context context) {

		String idUser = "";
		User user = UserDatabase.getInstance(context).getUser();

		if (user != null) {
			idUser = user.getId();
		}

		return idUser;

	}

    /**
     * First deletes any row with this user's id, then inserts the profile fields plus eventId. The
     * value of getDelegateType is stored under delegateId. If a failure occurs inside the
     * transaction, it is printed and the transaction is never marked successful, so the insert is
     * rolled back. The delete ran before beginTransaction and is not undone.
     */
    public void insertUser(User user, String eventId){

        db = dbhelper.getWritableDatabase();

        if(user != null){
            db.delete("userTable", "id = ?", new String[] { user.getId() });
        }

        try {
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("active", user.getActive());
            values.put("user_alias", user.getUser_alias());
            values.put("created_on", user.getCreated_on());
            values.put("email", user.getEmail());
            values.put("forgotten_password_time", user.getForgotten_password_time());
            values.put("id", user.getId());
            values.put("last_login", user.getLast_login());
            values.put("linkedin_id", user.getLinkedin_id());
            values.put("moderate", user.getModerate());
            values.put("twitter_id", user.getTwitter_id());
            values.put("public_account", user.getPublic_account());
            values.put("first_name", user.getFirst_name());
            values.put("last_name", user.getLast_name());
            values.put("role", user.getRole());
            values.put("company", user.getCompany());
            values.put("linkedin_url", user.getLinkedin_url());
            values.put("twitter_user", user.getTwitter_user());
            values.put("facebook_url", user.getFacebook_url());
            values.put("googleplus_url", user.getGoogleplus_url());
            values.put("site_url", user.getSite_url());
            values.put("photo_url", user.getPhoto_url());
            values.put("longitude", user.getLongitude());
            values.put("latitude", user.getLatitude());
            values.put("long_bio", user.getLong_bio());
            values.put("user_token", user.getUser_token());
            values.put("phone", user.getPhone());
            values.put("eventid", eventId);
            values.put("delegateId", user.getDelegateType());
            values.put("ticketId", user.getTicketId());



            // insertOrThrow throws on a constraint violation instead of returning -1, which sends
            // control to the catch before setTransactionSuccessful is reached.
            long result = db.insertOrThrow("userTable", null, values);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e);
        } finally {
            db.endTransaction();

            if(db != null) {
                db.close();
            }
        }


    }

    /**
     * Reports without any network call. No stored user gives onRefreshRequestIsNotUser(0). An
     * attendee gives onRefreshRequest(true, index, object). Otherwise the result is
     * onRefreshRequestIsNotUser(1), and a null result from isUserAttendee also lands there.
     */
    public void offlineStatusOfUserForThisEvent(String idEvent, Context context,
                                             RefreshErrorListener refeshRequest, int index, Object object) {
        User user = UserDatabase.getInstance(context).getUser();

        if (user == null) {
           refeshRequest.onRefreshRequestIsNotUser(0, context);
        } else {

            // Nothing is reported while the attendee database is empty
            if (AttendeeDatabase.getInstance(context).getAttendeeCount(idEvent) != 0) {

                if(Boolean.TRUE.equals(AttendeeDatabase.getInstance(context).isUserAttendee(user.getId(), idEvent))) {
                    // The user is an attendee
                    refeshRequest.onRefreshRequest(true, index, object);
                }
                else {
                    // The user is not an attendee
                    refeshRequest.onRefreshRequestIsNotUser(1, context);

                }

            }

        }
    }


    /**
     * Synchronous form of the same check. It returns 0 with no stored user, 2 when the event has
     * attendee rows and the user is among them, and 1 otherwise. For example, a stored user whose
     * event has no attendee rows yet gets 1, because the count test fails first.
     */
    public int statusOfUserForThisEvent(String idEvent, Context context) {

        User user = UserDatabase.getInstance(context).getUser();

        if (user == null) {
            return 0;
        } else {

            if (AttendeeDatabase.getInstance(context).getAttendeeCount(idEvent) != 0
                    && Boolean.TRUE.equals(AttendeeDatabase.getInstance(context).isUserAttendee(user.getId(), idEvent))) {
                // Attendee database is not empty and the user is an attendee
                return 2;
            }
            else {
                return 1;

            }

        }

    }

    /**
     * With sendError false, the user is reported as an attendee without any check. Otherwise a
     * null user gives onRefreshRequestIsNotUser(0), and an event with no local attendee rows
     * starts an asynchronous Volley request for the user ids. An event with local rows is answered
     * from AttendeeDatabase; there, a null result from isUserAttendee produces no callback.
     */
    public void statusOfUserForThisEvent(User user, boolean sendError, final String idEvent, final Context context,
                                                final RefreshErrorListener listener, final int index, final Object object) {

        if (sendError) {
            if (user == null) {
                listener.onRefreshRequestIsNotUser(0, context);
                return;
            } else {

                if (AttendeeDatabase.getInstance(context).getAttendeeCount(idEvent) == 0) {

                    if (AttendeeDatabase.getInstance(context).getAttendeeCount(idEvent) == 0) {

                        RequestQueue queue = RequestQueueManager.getInstance(context).getRequestQueue();
                        // The request is only queued here, so this method returns before the
                        // listener hears anything.
                        queue.add(AttendeeRequests.getUserIdsRequest(context, new VolleyErrorListener() {
                            @Override
                            public void onError(String message) {
                                listener.onRefreshErrorRequest();
                            }

                            @Override
                            public void onError(VolleyError error) {
                                // Any HTTP error body that decodes reports false (not an
                                // attendee); with no response body the error is reported, and
                                // when decoding fails the listener is never called.
                                if (error.networkResponse != null && error.networkResponse.data != null) {
                                    VolleyErrorModel volleyErrorModel;
                                    try {
                                        // parseCharset takes the charset from the Content-Type
                                        // header and falls back to Volley's default when none is
                                        // given.
                                        String jsonError = new String(error.networkResponse.data, HttpHeaderParser.parseCharset(error.networkResponse.headers));
                                        Gson gson = new Gson();
                                        volleyErrorModel = gson.fromJson(jsonError, new TypeToken<VolleyErrorModel>(){}.getType());
                                        listener.onRefreshRequest(false,index, object);

                                    } catch (UnsupportedEncodingException e) {
                                    }

                                } else {
                                    listener.onRefreshErrorRequest();
                                }
                            }

                            @Override
                            public void onResponse(Object response, int responseIndex) {
                                // The response must be a Boolean; the cast unboxes it, so null or
                                // any other type throws here.
                                boolean f = (boolean) response;
                                listener.onRefreshRequest(f, index, object);
                            }
                        }, idEvent));

                    }

                } else {
                    // DATABASE NOT EMPTY
                    if (Boolean.TRUE.equals(AttendeeDatabase.getInstance(context).isUserAttendee(user.getId(), idEvent))) {
                        // YES is an attendee
                        listener.onRefreshRequest(true, index, object);
                    } else if (Boolean.FALSE.equals(AttendeeDatabase.getInstance(context).isUserAttendee(user.getId(), idEvent))) {
                        //NO is an attendee
                        listener.onRefreshRequestIsNotUser(1, context);
                    }

                }
            }
        } else {
            // This path makes no user or attendee check, even when user is null.
            listener.onRefreshRequest(true, index, object);
        }
    }

    /**
     * Stores idEvent under eventId in shared preferences, then sets eventid on the row whose id
     * equals frontedId. Always returns true; a frontedId that matches no row updates nothing and
     * is not reported.
     */
    public boolean updateEventLogged(String idEvent, String frontedId, Context context){

        SharedPreferences.Editor editor = context.getSharedPreferences("",
                0).edit();
        editor.putString("eventId", idEvent);
        editor.commit();

        db = dbhelper.getReadableDatabase();

        try {
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("eventid", idEvent);

            long result = db.update("userTable", values, "id=?",
                    new String[] { frontedId });
        }
        catch (Exception e) {
            e.printStackTrace();
            System.out.println(e);
        } finally {

            db.setTransactionSuccessful();

            db.endTransaction();

            if(db != null) {
                db.close();
            }
        }
        return true;
    }

    /**
     * Returns false only when the helper or the handle is null. Once the update has been attempted
     * it returns true, whether or not a row matched. It is the one update method that tolerates
     * getInstance never having been called.
     */
    public boolean updatePictureUser(String photoUrl, String frontedId) {

        if (dbhelper != null) {
            db = dbhelper.getReadableDatabase();

            if (db != null) {

                try {
                    db.beginTransaction();
                    ContentValues values = new ContentValues();
                    values.put("photo_url", photoUrl);

                    long result = db.update("userTable", values, "id=?",
                            new String[]{frontedId});
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println(e);
                } finally {

                    db.setTransactionSuccessful();

                    db.endTransaction();

                    if (db != null) {
                        db.close();
                    }
                }

            } else {
                System.out.println("SSSS-  cidatabase NULL");
                return false;
            }

        } else {
            System.out.println("SSSS-  dbhelper NULL");
            return false;
        }

        return true;
    }

    /**
     * Overwrites the profile columns of the row whose id equals user.getId(). It leaves id,
     * user_token, eventid, delegateId, ticketId and user_qr unwritten, so their stored values
     * survive.
     */
    public boolean updateUser(User user){

        db = dbhelper.getWritableDatabase();

        try {
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("active", user.getActive());
            values.put("user_alias", user.getUser_alias());
            values.put("created_on", user.getCreated_on());
            values.put("email", user.getEmail());
            values.put("forgotten_password_time", user.getForgotten_password_time());
            values.put("last_login", user.getLast_login());
            values.put("linkedin_id", user.getLinkedin_id());
            values.put("moderate", user.getModerate());
            values.put("twitter_id", user.getTwitter_id());
            values.put("public_account", user.getPublic_account());
            values.put("first_name", user.getFirst_name());
            values.put("last_name", user.getLast_name());
            values.put("role", user.getRole());
            values.put("company", user.getCompany());
            values.put("linkedin_url", user.getLinkedin_url());
            values.put("twitter_user", user.getTwitter_user());
            values.put("facebook_url", user.getFacebook_url());
            values.put("googleplus_url", user.getGoogleplus_url());
            values.put("site_url", user.getSite_url());
            values.put("photo_url", user.getPhoto_url());
            values.put("longitude", user.getLongitude());
            values.put("latitude", user.getLatitude());
            values.put("long_bio", user.getLong_bio());
            values.put("phone", user.getPhone());

            long result = db.update("userTable", values, "id=?",
                    new String[] { user.getId() });
        }
        catch (Exception e) {
            e.printStackTrace();
            System.out.println(e);
        } finally {

            db.setTransactionSuccessful();

            db.endTransaction();

            if(db != null) {
                db.close();
            }
        }

        return true;
    }

    /**
     * Sets only user_qr on the row whose id equals frontedId. insertUser never writes this column,
     * so this is the only method in the class that fills it.
     */
    public void updateUserQR(String qrString, String frontedId){

        db = dbhelper.getWritableDatabase();

        try {
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("user_qr", qrString);

            long result = db.update("userTable", values, "id=?",
                    new String[] { frontedId });
        }
        catch (Exception e) {
            e.printStackTrace();
            System.out.println(e);
        } finally {

            db.setTransactionSuccessful();

            db.endTransaction();

            if(db != null) {
                db.close();
            }
        }
    }

}
