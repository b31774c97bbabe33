/*
 * Loads chat groups, stores them through ChatGroupDao keyed by event and user, and passes them to
 * an optional listener with type code 35. getCachedRequest builds the request only when
 * TimestampCache says the "C_GRUPALCHAT" table needs refreshing for the event, and returns null
 * otherwise.
 */
package com.jalnono.eccore.request;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.database.ChatGroupDao;
import com.jalnono.eccore.database.TimestampCache;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.ChatGroup;
import com.jalnono.eccore.network.EventStringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ChatGroupRequests extends DialogUtils {

    public static EventStringRequest getCachedRequest(final Context context, final ResponseListener listener,
                                                      final String eventId, final String userId){

        if (TimestampCache.getInstance(context).doRefreshTable("C_GRUPALCHAT", eventId)){

            EventStringRequest request = getRequest(context, listener, eventId, userId);
            // The timestamp is recorded at build time, so later calls see the table as refreshed
            // even if this request is never queued.
            TimestampCache.getInstance(context).inserTimestampActual("C_GRUPALCHAT", eventId);
            return request;

        }else{

            return null;

        }

    }


    public static EventStringRequest getRequest(final Context context,final ResponseListener listener, final String eventId, final String userId) {

        String mURL_GROUPS = "https://api.conference-app.example/api/v1/";

        EventStringRequest stringRequest = new EventStringRequest(context,Request.Method.GET, mURL_GROUPS, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {

                    Gson gson = new Gson();
                    Type listType = new TypeToken<List<ChatGroup>>() {
                    }.getType();
                    // Gson returns null for an empty body, so registrationList can be null here.
                    ArrayList<ChatGroup> registrationList= gson.fromJson(response.toString(), listType);
                    // The list reaches the DAO before the null check below, so a null list is
                    // still passed to insertChatsGroupList.
                    ChatGroupDao.getInstance(context).insertChatsGroupList(registrationList, eventId, userId);
                    // Only a non-null list is reported. For a null list, the listener gets neither
                    // onResponse nor onError.
                    if (listener!=null && registrationList!=null)
                        listener.onResponse(registrationList, 35);

                } catch (Exception e) {
                    // Parse or storage exceptions are reported through onError when a listener
                    // exists.
                    if (listener!=null)
                        listener.onError(e.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                if (listener!=null)
                    listener.onError(error.toString());
            }
        });

        return stringRequest;

    }

}
