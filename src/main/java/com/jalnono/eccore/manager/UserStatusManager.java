/*
 * Answers a user's status, looked up by email, through UserDatabase using the context captured by
 * the last getInstance call, so getInstance must run with a usable context before userStatus.
 */
package com.jalnono.eccore.manager;

import android.content.Context;

import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.UserDatabase;

public class UserStatusManager {
    private static Context context;
    private static DatabaseHandler store;
    private static UserStatusManager instance = new UserStatusManager();

    public static UserStatusManager getInstance(Context contextV2) {
        store = new DatabaseHandler(contextV2);
        context = contextV2;
        return instance;
    }

    public int userStatus(String email) {
        return UserDatabase.getInstance(context).statusOfUserForThisEvent(email, context);
    }
}
