/*
 * Base list adapter that holds the user's event status and a registration listener, and offers a
 * privilege lookup and an access check that prompts the user when access is refused. As written it
 * reports zero rows and supplies no views.
 */
package com.jalnono.eccore.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.database.PrivilegeStore;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.model.EventPrivileges;

public class BaseListAdapter extends BaseAdapter {

    public String text = "";
    public UserRegistrationListener attendee;
    public int userStatus;

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    /**
     * Fetches the event's privileges from the shared PrivilegeStore using the given context.
     */
    public EventPrivileges getEventPrivileges(String eventId, Context context){
        return PrivilegeStore.getInstance(context).getPrivilegesList(eventId);
    }


    /**
     * Passes only when userStatus is 2. Otherwise it shows a login prompt through attendee when
     * that is set, or an attendance-required alert when it is not, and returns false.
     */
    public boolean isUserAllowed(Context context) {
        if (userStatus == 2) {
            return true;
        } else {
            if (attendee != null) {
                showUserAlertForLogin(attendee, context);
            } else {
                CommonUtils.showAlert(context.getString(AppResources.StringResources.user_attendance_required), context);
            }
            return false;
        }
    }

    public void showUserAlertForLogin(UserRegistrationListener userRegistrationListener, Context context){
        CommonUtils.showAlertUserLogged(context.getString(AppResources.StringResources.user_registration_required), userRegistrationListener, context);
    }
}
