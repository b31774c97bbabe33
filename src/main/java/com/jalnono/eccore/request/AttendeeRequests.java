/*
 * Builds Volley requests for one event's attendee endpoints on the backend. Each request adds the
 * user's id as a parameter when a user is known and takes its headers from CommonUtils.getHeaders.
 * Successful responses are parsed with Gson into Attendee or Registration lists and written to the
 * local stores. The result then goes to the listener with a position code (0, 23 or 37) that lets
 * one listener tell the calls apart. Failures reach onError as the Volley error text, an
 * exception's text or a fixed code. The methods only build requests; nothing runs until the caller
 * adds one to a request queue.
 */
package com.jalnono.eccore.request;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.R;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.database.AttendeeDatabase;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.RegistrationStore;
import com.jalnono.eccore.database.TimestampCache;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.listeners.VolleyErrorListener;
import com.jalnono.eccore.model.Attendee;
import com.jalnono.eccore.model.Registration;
import com.jalnono.eccore.model.User;
import com.jalnono.eccore.network.EventJsonArrayRequest;
import com.jalnono.eccore.network.EventStringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static factory methods and keeps no instance state.
 */
public class AttendeeRequests extends DialogUtils {


    /**
     * Fetches the full attendee list with the fields named below and stores it for the event. It
     * then records the C_ATTENDEES timestamp for that event and reports the list with code 0. The
     * listener may be null; every call on it is guarded.
     */
    public static EventJsonArrayRequest getAttRequest(final Context context, final ResponseListener listener, final String eventId) {
        String url = String.format("https://api.backend.example/api/v1/events/%s/attendees", eventId);
        final User u;
        Map<String, String> params = new HashMap<String, String>();
        // The fields value names the table.column attributes the server should send for each
        // attendee, so editing it changes what each parsed Attendee holds.
        params.put("fields", "attendance.first_name,attendance.last_name,attendance.role,attendance.company,users_data.photo_url,attendance.user_id,attendance.id,users.public_account,attendance.category_id,attendance.ticket_id,users_data.linkedin_url,attendance.qr_code");
        // u is captured by the getHeaders override below, so headers use the user read when the
        // request was built, not when it is sent.
        u = UserDatabase.getInstance(context).getUser();
        // With no stored user, the request goes out without a user_id parameter.
        if (u != null) {
            params.put("user_id", u.getId());
        }
        EventJsonArrayRequest request = new EventJsonArrayRequest(context, Request.Method.GET, url, null, listener,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        try {
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<Attendee>>() {
                            }.getType();
                            // The cast depends on Gson producing an ArrayList for a List type,
                            // which is its default.
                            ArrayList<Attendee> list = (ArrayList<Attendee>) gson.fromJson(response.toString(), listType);
                            AttendeeDatabase.getInstance(context).insertAttendeesList(list, eventId);
                            // Recorded only after the insert succeeds, so a failed parse or insert
                            // leaves the earlier timestamp in place.
                            TimestampCache.getInstance(context).inserTimestampActual("C_ATTENDEES", eventId);
                            if (listener != null) {
                                listener.onResponse(list, 0);
                            }
                        } catch (Exception ex) {
                            System.out.println(ex.toString());
                            if (listener != null) {
                                // Any parse or store failure is reported as the fixed code
                                // ATTNOTFOUND, not the exception text.
                                listener.onError("ATTNOTFOUND");
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onError(error.toString());
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = CommonUtils.getHeaders(u, context);
                return params;
            };
        };
        request.setParams(params);
        // The shared tag "0" lets the queue's cancelAll drop these attendee requests together.
        request.setPriority(Request.Priority.HIGH);
        request.setTag("0");
        return request;
    }

    /**
     * Fetches one attendee, stores its QR code on the user record for that attendee's user_id, and
     * reports the attendee with code 0. Unlike getAttRequest, the listener is called without a
     * null check, so a non-null listener is required.
     */
    public static EventStringRequest getAttendeeInfoRequest(final Context context, final ResponseListener listener, final String eventId, final String attendeeId) {
        JSONObject json = new JSONObject();
        DatabaseHandler db = new DatabaseHandler(context);
        String url = String.format("https://api.backend.example/api/v1//events/%s/attendees/%s", eventId, attendeeId);
        Map<String, String> params = new HashMap<String, String>();
        final User u = UserDatabase.getInstance(context).getUser();
        if (u != null) {
            params.put("user_id", u.getId());
        }
        EventStringRequest request = new EventStringRequest(context, Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                Type listType = new TypeToken<Attendee>() {
                }.getType();
                // A null or malformed body is caught, and onError is called.
                try {
                    Attendee attendee = gson.fromJson(response, listType);
                    // The QR code is written against attendee.getUser_id(), which is not
                    // necessarily the stored user.
                    UserDatabase.getInstance(context).updateUserQR(attendee.getQr_code(), attendee.getUser_id());
                    listener.onResponse(attendee, 0);
                } catch (Exception ex) {
                    System.out.println(ex.toString());
                    listener.onError("ATTNOTFOUND");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onError(error.toString());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = CommonUtils.getHeaders(u, context);
                return params;
            };
        };
        request.setParams(params);
        return request;
    }

    /**
     * Uses the caller's user for the user_id parameter, the headers and insertAttendeesList, not
     * the database user. On success it reports that same user, not the list, with code 37. A null
     * u skips the parameter and is passed on as it is.
     */
    public static EventJsonArrayRequest getBasicAttRequest(final Context context, final ResponseListener listener, final String eventId, final User u) {
        String url = String.format("https://api.backend.example/api/v1/events/%s/attendees", eventId);
        Map<String, String> params = new HashMap<String, String>();
        params.put("fields", "attendance.user_id,attendance.id,attendance.category_id,attendance.ticket_id,attendance.first_name,attendance.last_name,attendance.role,attendance.company,users_data.photo_url,users_data.linkedin_url,attendance.qr_code");
        if (u != null) {
            params.put("user_id", u.getId());
        }
        EventJsonArrayRequest request = new EventJsonArrayRequest(context, Request.Method.GET, url, null, listener,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        try {
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<Attendee>>() {
                            }.getType();
                            ArrayList<Attendee> list = (ArrayList<Attendee>) gson.fromJson(response.toString(), listType);
                            AttendeeDatabase.getInstance(context).insertAttendeesList(list, eventId, u);
                            listener.onResponse(u, 37);
                        } catch (Exception ex) {
                            System.out.println(ex.toString());
                            listener.onError("ATTNOTFOUND");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onError(error.toString());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = CommonUtils.getHeaders(u, context);
                return params;
            };
        };
        request.setParams(params);
        request.setPriority(Request.Priority.HIGH);
        request.setTag("0");
        return request;
    }


    /**
     * Builds exactly the same request as getAttRequest.
     */
    public static EventJsonArrayRequest getCachedRequest(Context context, final ResponseListener listener, final String eventId) {
        return getAttRequest(context, listener, eventId);
    }


    /**
     * Returns null when attendeeId is empty, so callers must check before queuing. A null
     * attendeeId throws at the equals call.
     */
    public static EventStringRequest getRegistrationRequest(final Context context, final ResponseListener listener, final String eventId, final String attendeeId) {
        DatabaseHandler db = new DatabaseHandler(context);
        Map<String, String> params = new HashMap<String, String>();
        final User u = UserDatabase.getInstance(context).getUser();
        if (u != null) {
            params.put("user_id", u.getId());
        }
        if (!attendeeId.equals("")) {
            String url = String.format("https://api.backend.example/api/v1/events/%s/attendees/%s/public_registration_questionarie", eventId, attendeeId);
            EventStringRequest request = new EventStringRequest(context, Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // A body that is a JSON object, not a list, is taken as an error.
                    if (!response.trim().startsWith("{")) {
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<Registration>>() {
                        }.getType();
                        // A body of [] gives an empty list, which is still passed to
                        // insertRegistrationList and reported with code 23.
                        ArrayList<Registration> list = (ArrayList<Registration>) gson.fromJson(response.toString(), listType);
                        DatabaseHandler db = new DatabaseHandler(context);
                        // A store failure reports the exception text and returns, so onResponse is
                        // not called as well.
                        try {
                            RegistrationStore.getInstance(context).insertRegistrationList(list, attendeeId);
                        } catch (Exception e) {
                            listener.onError(e.toString());
                            return;
                        }
                        listener.onResponse(list, 23);
                    } else {
                        // The error text comes from the error_on_login string resource, not from
                        // the body.
                        listener.onError(context.getString(R.string.error_on_login));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    listener.onError(error.toString());
                }
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> params = CommonUtils.getHeaders(u, context);
                    return params;
                };
            };
            request.setParams(params);
            return request;
        }
        return null;
    }

    /**
     * Checks whether the current user is among the event's attendees, and if so marks the event as
     * logged for that user. It then stores the list and reports a Boolean with code 0. The
     * VolleyErrorListener parameter lets network failures deliver the VolleyError object itself.
     */
    public static EventJsonArrayRequest getUserIdsRequest(final Context context, final VolleyErrorListener listener, final String eventId) {
        DatabaseHandler db = new DatabaseHandler(context);
        String url = String.format("https://api.backend.example/api/v1/events/%s/attendees", eventId);
        Map<String, String> params = new HashMap<String, String>();
        params.put("fields", "attendance.user_id,attendance.id,users.public_account,attendance.first_name,attendance.last_name,users_data.photo_url");
        final User u = UserDatabase.getInstance(context).getUser();
        if (u != null) {
            params.put("user_id", u.getId());
        }
        EventJsonArrayRequest request = new EventJsonArrayRequest(context, Request.Method.GET, url, null, listener,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        try {
                            boolean estoyEnLista = false;
                            // With no stored user, getId throws here, and the catch reports it
                            // through onError(String).
                            User user = UserDatabase.getInstance(context).getUser();
                            // The current user is listed when its id appears as a value in the response
                            if (response.toString().contains(":\"" + user.getId() + "\"")) {
                                // For a user id of 42 the search text is :"42", so any string
                                // value equal to 42 anywhere in the array gives a match.
                                UserDatabase.getInstance(context).updateEventLogged(eventId, user.getId(), context);
                                estoyEnLista = true;
                            }
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<Attendee>>() {
                            }.getType();
                            ArrayList<Attendee> list = (ArrayList<Attendee>) gson.fromJson(response.toString(), listType);
                            DatabaseHandler db = new DatabaseHandler(context);
                            AttendeeDatabase.getInstance(context).insertAttendeesList(list, eventId);
                            listener.onResponse(estoyEnLista, 0);
                        } catch (Exception ex) {
                            System.out.println(ex.toString());
                            listener.onError(ex.toString());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if (error.networkResponse != null) {
                        new String(error.networkResponse.data, "UTF-8");
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Calls the VolleyError overload, while failures inside onResponse use
                // onError(String).
                listener.onError(error);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = CommonUtils.getHeaders(u, context);
                return params;
            };
        };
        // Like getAttRequest, it is sent at high priority and tagged "0".
        request.setPriority(Request.Priority.HIGH);
        request.setParams(params);
        request.setTag("0");
        return request;
    }
}
