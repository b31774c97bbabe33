/*
 * Reads the stored user from a SQLite handle supplied by the caller and ends a transaction the
 * caller already opened. Both methods close the handle they are given, so the caller cannot reuse
 * it. UserDatabase extends this class and opens its own handles from a helper.
 */
package com.jalnono.eccore.database;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.model.User;

public class BaseUserDatabase extends ParamKeys {

    
    /**
     * Maps columns 0 to 31 of each row by position onto the User constructor, so userTable needs
     * at least 32 columns in constructor order. If there are three rows, only the third is kept.
     * Returns null on an empty table or a caught SQL error.
     */
    public User getUser(SQLiteDatabase db) {
        Cursor c = null;
        User user = null;

        try {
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
            // SQLiteException extends android.database.SQLException, so this narrower catch must
            // stay ahead of the broader one below or the code will not compile.
            Log.e("ContentValues", "Could not open base in database");
        }
        catch (SQLException e) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + e.getMessage());
        } finally {
            // The caller's handle is closed here, so it cannot be used for a later query.
            if (db != null)
                db.close();
            if (c != null)
                c.close();
        }

        return user;
    }

    /**
     * Ends and closes in that order. The caller must already have a transaction open on db, and
     * marks it successful itself when it is to be committed; the handle is closed afterwards.
     */
    public void endTransaction(SQLiteDatabase db){
        db.endTransaction();

        if(db != null) {
            db.close();
        }
    }

}
