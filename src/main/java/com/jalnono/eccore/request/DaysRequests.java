/*
 * Requests the day list of one event as a JSON array, stores it through
 * DatabaseHandler.insertDaysList under the event id, and gives it to an optional listener with
 * type code 19. getCachedRequest builds it only when TimestampCache reports the "C_DAYS" table due
 * for refresh. It records the new timestamp at once and returns null otherwise.
 */
package com.jalnono.eccore.request;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.TimestampCache;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.Days;
import com.jalnono.eccore.network.EventJsonArrayRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DaysRequests  extends DialogUtils {
    public static EventJsonArrayRequest getCachedRequest(final Context context, final ResponseListener listener, final String eventId){

        if (TimestampCache.getInstance(context).doRefreshTable("C_DAYS", eventId)){

            EventJsonArrayRequest request = getRequest(context, listener, eventId);
            TimestampCache.getInstance(context).inserTimestampActual("C_DAYS", eventId);
            return request;

        }else{

            return null;

        }

    }


    public static EventJsonArrayRequest getRequest(final Context context, final ResponseListener listener, final String eventId) {

        String url = null;
        // An empty JSON object is passed as the body of this GET request.
        JSONObject json = new JSONObject();
        new DatabaseHandler(context);

        // For an eventId of "42", the path ends in events/42/days.
        url = "https://api.conference-app.example/api/v1/"+"events/" + eventId + "/days";

        // The listener is handed to the request's constructor as well as being used in the
        // callbacks below.
        EventJsonArrayRequest  jsRequest = new EventJsonArrayRequest (context,Request.Method.GET, url,json, listener, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {

                    Gson gson = new Gson();
                    // The TypeToken keeps List<Days> at runtime so Gson builds Days elements.
                    Type listType = new TypeToken<List<Days>>() {
                    }.getType();
                    ArrayList<Days> daysList = gson.fromJson(response.toString(), listType);
                    // A fresh DatabaseHandler is opened for each response instead of sharing one
                    // with the request builder.
                    DatabaseHandler db = new DatabaseHandler(context);
                    db.insertDaysList(daysList, eventId);

                    if (listener!=null)
                        listener.onResponse(daysList, 19);

                } catch (Exception e) {
                    System.out.println(e.toString());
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
        // HIGH priority lets Volley dispatch this ahead of normal-priority requests already
        // waiting in the queue.
        jsRequest.setPriority(Request.Priority.HIGH);
        return jsRequest;
    }
}
