/*
 * Static helpers that forward alert and language requests to CommonUtils and compute a difference
 * of two long values. The not-attendee alert takes its message from the attendance-required string
 * resource.
 */
package com.jalnono.eccore.base;

import android.app.ProgressDialog;
import android.content.Context;

import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.listeners.UserRegistrationListener;

public abstract class DialogUtils {

    private static ProgressDialog progressDialog;

    /**
     * Dismisses the shared static dialog and clears the field. Does nothing when no dialog is
     * held, so repeated calls have no effect.
     */
    protected static void dismissProgressFavoriteDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public static void showAlertUserLogged (String title, UserRegistrationListener userRegistrationListener, Context context) {
        CommonUtils.showAlertUserLogged(title,userRegistrationListener,context);
    }

    public static String getLanguage(Context context, String eventId) {
        String lng = CommonUtils.getLanguage(context);
        return lng;
    }

    /**
     * Returns d minus t. For example, t = 1000 and d = 4500 give 3500, and the result is negative
     * when t is greater than d.
     */
    public static long howLong(Object object,int nullItem,long t,long d) {
        return d-t;
    }

    public static void showAlertOffline (String title,Context context) {
        CommonUtils.showAlert(title,context);
    }

    public static void showAlertNotAttendee (Context context) {
        CommonUtils.showAlert(context.getString(AppResources.StringResources.user_attendance_required),context);
    }

}
