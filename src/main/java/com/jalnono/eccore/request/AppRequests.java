/*
 * Builds the app-configuration request. The JSON reply is parsed into a Client, stored together
 * with the current user, and its event settings are written to the given preferences. With more
 * than two configured events, the listener gets the client at once with type code 4. Otherwise,
 * the first event is fetched through EventRequests.getEventListByIdRequest if it is not stored
 * yet, and the listener gets the client only after that inner request succeeds. Parse or storage
 * exceptions, and network errors, reach the listener as onError.
 */
package com.jalnono.eccore.request;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.EventDatabase;
import com.jalnono.eccore.database.EventDatabase2;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.Client;
import com.jalnono.eccore.network.EventJsonObjectRequest;
import com.jalnono.eccore.network.EventStringRequest;
import com.jalnono.eccore.network.RequestQueueManager;
import com.google.gson.Gson;

import org.json.JSONObject;

public class AppRequests extends DialogUtils{

    public static EventJsonObjectRequest getNewRequest(final SharedPreferences settings, final Context context, final ResponseListener listener) {
        new DatabaseHandler(context);

        String url = "https://api.conference-app.example/api/v1/"+"/apps/"+"APP_ID";

        EventJsonObjectRequest jsRequest = new EventJsonObjectRequest(context,Request.Method.GET, url, null, listener,new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    Client client = new Gson().fromJson(String.valueOf(response), Client.class);
                    EventDatabase.getInstance(context).setUpApp(client,UserDatabase.getInstance(context).getUser());

                    Boolean multievent = false;
                    // More than two configured events marks the app as multi-event: a size of 3
                    // passes 3 > 2 and sets the flag, while one or two events leave it false.
                    if(client.getEventsConfig().size() > 2){
                        multievent = true;
                    }
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putBoolean("ISPRIVATE", client.isPrivateApp());
                    editor.putBoolean("ismultievent", multievent);
                    editor.putBoolean("hasCategories", client.isHasCategories());
                    // An empty events list makes get(0) throw here. The catch below turns that
                    // into listener.onError, and no flags are committed.
                    final String eventId = client.getEventsConfig().get(0).getEventId();

                    // With exactly two events, the first event's string flag "true" forces
                    // ISPRIVATE on, overriding the client-level value put above. The last put
                    // before commit is the one stored.
                    if (client.getEventsConfig().size() == 2){
                        if (client.getEventsConfig().get(0).getIsprivate().equals("true")){
                            editor.putBoolean("ISPRIVATE", true);

                        }
                    }

                    // Preferences are committed synchronously before any listener callback, so
                    // code reacting to the response can already read the new flags.
                    editor.commit();

                    if (multievent){
                        listener.onResponse(client, 4);
                    }else{
                        // single event: load it first when it is not stored yet
                        if (EventDatabase2.getInstance(context).getEventById(eventId) == null){

                            final RequestQueueManager queueManager = RequestQueueManager.getInstance(context);
                            EventStringRequest request = EventRequests.getEventListByIdRequest(context, new ResponseListener() {
                                @Override
                                public void onError(String message) {
                                    listener.onError(message);
                                }

                                @Override
                                public void onResponse(Object response, int type) {
                                    // The inner response body is ignored; on success the outer
                                    // listener gets the client with the same type code 4 as the
                                    // multi-event path.
                                    listener.onResponse(client,4);
                                }
                            }, client.getEventsConfig().get(0).getEventId());
                            // The inner request is queued here directly, while the outer request
                            // is returned for the caller to queue.
                            queueManager.getRequestQueue().add(request);

                        }else{
                            //the event exist

                            listener.onResponse(client,4);

                        }
                    }

                } catch (Exception e) {
                    System.out.println(e.toString());
                    listener.onError(e.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println(error.toString());
                listener.onError(error.toString());
            }
        }) ;
        // Volley takes higher-priority requests off its queue first.
        jsRequest.setPriority(Request.Priority.HIGH);
        return jsRequest;
    }

}
