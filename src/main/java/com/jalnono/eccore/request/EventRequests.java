/*
 * Builds two event-list requests: one for all event categories and one for events selected by id.
 * Each parses the JSON list with Gson, stores it through EventDatabase2, and reports with type
 * code 6. AppRequests uses the id-based request when a single-event app has not yet stored its
 * event. Network errors and parse or storage exceptions reach the listener as onError, though the
 * id-based request skips this for a null listener.
 */
package com.jalnono.eccore.request;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.EventDatabase2;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.Event;
import com.jalnono.eccore.model.EventCategory;
import com.jalnono.eccore.model.User;
import com.jalnono.eccore.network.EventStringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EventRequests extends DialogUtils {

    public static EventStringRequest getEventCategoryListRequest(final Context context, final ResponseListener listener) {

        // String.format with a pattern that has no format specifiers returns it unchanged.
        final String url = String.format("https://api.conference-app.example/api/v1/categories_events");
        EventStringRequest stringRequest = new EventStringRequest(context,Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    Type listType = new TypeToken<List<EventCategory>>() {
                    }.getType();

                    ArrayList<EventCategory> eventCategoryList= gson.fromJson(response.toString(), listType);
                    // Categories are stored before the listener is called, so the listener can
                    // read them back from the database.
                    EventDatabase2.getInstance(context).insertCategoryEventsList(eventCategoryList);
                    // The listener must not be null here, since no check guards this call or the
                    // onError calls below.
                    listener.onResponse(eventCategoryList, 6);

                } catch (Exception e) {
                    listener.onError(e.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                listener.onError(error.toString());
            }
        });

        return stringRequest;

    }


    public static EventStringRequest getEventListByIdRequest(final Context context, final ResponseListener listener, String eventIDs) {

        final String url = String.format("https://api.conference-app.example/api/v1/events");

        EventStringRequest stringRequest = new EventStringRequest(context,Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {


                    Gson gson = new Gson();
                    Type listType = new TypeToken<List<Event>>() {
                    }.getType();

                    ArrayList<Event> eventList = gson.fromJson(response.toString(), listType);
                    new DatabaseHandler(context);
                    EventDatabase2.getInstance(context).insertEventsList(eventList);
                    // The list is read back after the insert, so the listener receives every event
                    // now in the database, not only those in this response.
                    ArrayList<Event> eventsList = EventDatabase2.getInstance(context).getEventsList();

                    if (listener!=null)
                        listener.onResponse(eventsList,6);

                } catch (Exception e) {
                    if (listener!=null)
                        listener.onError(e.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                if (listener!=null)
                    listener.onError(error.toString());
            }
        });

        HashMap<String, String> map = new HashMap<String, String>();
        // The ids are sent as the id_where_in parameter exactly as the caller gives them; no
        // splitting or checking happens here.
        map.put("id_where_in", eventIDs);

        User user = UserDatabase.getInstance(context).getUser();
        // User id and token are added only when a user is stored. Without one, the request carries
        // id_where_in alone.
        if (user != null){

            map.put("user_id", user.getId());
            map.put("user_token", user.getUser_token());

        }
        stringRequest.setParams(map);


        return stringRequest;

    }

}
