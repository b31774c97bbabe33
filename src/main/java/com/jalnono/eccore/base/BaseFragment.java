/*
 * Base dialog fragment that can tear down a progress dialog and create database handlers.
 */
package com.jalnono.eccore.base;

import android.app.ProgressDialog;
import android.content.Context;

import com.jalnono.eccore.database.DatabaseHandler;

public class BaseFragment extends android.support.v4.app.DialogFragment {
    private ProgressDialog progressDialog;


    /**
     * Nulls the field after dismissing, so repeated calls do nothing.
     */
    protected void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Creates a new handler on each call.
     */
    public DatabaseHandler getDatabaseHandler(Context context) {
        DatabaseHandler db = new DatabaseHandler(context);
        return db;
    }
}
