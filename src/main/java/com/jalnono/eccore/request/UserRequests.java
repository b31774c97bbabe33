/*
 * Builds the user-related requests: login, fetching and updating the stored user's profile, and
 * fetching the user's registration answers for an event. Each parses its reply with Gson, writes
 * the result through UserDatabase or RegistrationStore, and reports to the listener with a numeric
 * type code. All requests except login read the stored user while being built and get their
 * headers from it through CommonUtils.getHeaders.
 */
package com.jalnono.eccore.request;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.database.AttendeeDatabase;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.RegistrationStore;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.Registration;
import com.jalnono.eccore.model.User;
import com.jalnono.eccore.model.UserInfo;
import com.jalnono.eccore.network.EventJsonObjectRequest;
import com.jalnono.eccore.network.EventStringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class UserRequests extends DialogUtils {
    /**
     * Posts the credentials as form parameters from getParams, which Volley reads when it builds
     * the request body. On success, the parsed user gets the reply's token and is stored under
     * clientid before the listener receives it with type code 18.
     */
    public static EventStringRequest getRequest(Context context, ResponseListener listener, String email_user, String password, String clientid, String app_id) {
        return new EventStringRequest(context, Request.Method.POST, "https://api.conference-app.example/api/v1/users/login", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Any reply containing the text "status" anywhere is treated as a failed login. It
                // is reported with the localized login error and is not parsed.
                if (!response.contains("status")) {
                    try {
                        Gson gson = new Gson();
                        UserInfo userInfo = gson.fromJson(String.valueOf(response), UserInfo.class);
                        new DatabaseHandler(context);
                        // The token arrives beside the user in the reply, so it is copied onto the
                        // user object before storing. The other requests check the stored user for
                        // this token.
                        userInfo.getUser().setUser_token(userInfo.getUser_token());
                        UserDatabase.getInstance(context).insertUser(userInfo.getUser(), clientid);
                        listener.onResponse(userInfo.getUser(), 18);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Parse or storage failures are reported with the same localized message
                        // as a rejected login, so the listener does not see the exception text.
                        listener.onError(context.getString(AppResources.StringResources.error_on_login));
                    }


                } else {
                    listener.onError(context.getString(AppResources.StringResources.error_on_login));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors, by contrast, pass the raw error text through.
                listener.onError(error.toString());


            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user", email_user);
                params.put("password", password);
                params.put("app_id", app_id);
                return params;
            }
        };
    }

    /**
     * Fetches the stored user's profile by id, updates the stored user from the reply, and reports
     * it with type code 38.
     */
    public static EventJsonObjectRequest getUserInfoRequest(final Context context, final ResponseListener listener) {
        DatabaseHandler db = new DatabaseHandler(context);
        String mId = "";
        HashMap<String, String> map = new HashMap<String, String>();
        User user = db.getUser();
        // A user counts as logged in only when the user, its id and its token are all present.
        if (user != null && user.getId() != null && user.getUser_token() != null) {

            map.put("user_id", user.getId());
            mId = user.getId();

        } else {
            // Without such a user, the listener receives "USER ERROR" synchronously, before this
            // method returns.
            listener.onError("USER ERROR");
        }
        String url = "https://api.conference-app.example/api/v1/users/" + mId;
        EventJsonObjectRequest jsRequest = new EventJsonObjectRequest(context, Request.Method.GET, url, null, listener, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    Gson gson = new Gson();
                    UserInfo userInfo = gson.fromJson(String.valueOf(response), UserInfo.class);
                    new DatabaseHandler(context);
                    UserDatabase.getInstance(context).updateUser(userInfo.getUser());
                    listener.onResponse(userInfo.getUser(), 38);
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
        }) {
            @Override
            public Map<String, String> getHeaders() {
                // The user is read once at build time, so the headers reflect the user stored at
                // that moment.
                return CommonUtils.getHeaders(user, context);
            }
        };
        jsRequest.setParams(map);
        jsRequest.setPriority(Request.Priority.HIGH);
        return jsRequest;
    }


    /**
     * Sends the edited profile as a JSON body with PUT to the stored user's update_profile path,
     * updates the stored user from the reply, and reports it with type code 18, the same code as
     * login.
     */
    public static EventJsonObjectRequest getPutUpdateUserRequest(final Context context, final ResponseListener listener, final String firstName, final String lastName, final String company,
                                                                 final String rol, final String phone, final String website, final String about, final String facebook, final String twitter,
                                                                 final String linkeind, final String googleplus, final String photoUrl, final Double latitude, final Double longitude,
                                                                 final String userId, final String attendeeId) {
        DatabaseHandler db = new DatabaseHandler(context);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("first_name", firstName);
            jsonObject.put("last_name", lastName);
            // The about text is written both as long_bio and as motto.
            jsonObject.put("long_bio", about);
            jsonObject.put("company", company);
            jsonObject.put("facebook_url", facebook);
            jsonObject.put("googleplus_url", googleplus);
            // Android's org.json removes a key whose value is null, so a null latitude or
            // longitude is left out. A NaN or infinite coordinate makes put throw.
            jsonObject.put("latitude", latitude);
            jsonObject.put("longitude", longitude);
            jsonObject.put("linkedin_url", linkeind);
            jsonObject.put("motto", about);
            jsonObject.put("phone", phone);
            jsonObject.put("site_url", website);
            jsonObject.put("user_id", userId);
            jsonObject.put("twitter_user", twitter);
            jsonObject.put("role", rol);
            jsonObject.put("attendee_id", attendeeId);

        } catch (Exception e) {
            // This reports a failure to fill the body but does not return, so the request is still
            // built with whatever keys were set before the failure.
            listener.onError("params error");
        }

        String url = null;
        String mId = "";
        HashMap<String, String> map = new HashMap<String, String>();
        User user = db.getUser();
        if (user != null && user.getId() != null && user.getUser_token() != null) {

            map.put("user_id", user.getId());
            mId = user.getId();

        } else {
            listener.onError("USER ERROR");
        }
        // For a stored user id "7", the URL ends in users/7/update_profile.
        url = "https://api.conference-app.example/api/v1/users/" + mId + "/update_profile";
        EventJsonObjectRequest jsRequest = new EventJsonObjectRequest(context, Request.Method.PUT, url, jsonObject, listener, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    Gson gson = new Gson();
                    UserInfo userInfo = gson.fromJson(String.valueOf(response), UserInfo.class);
                    new DatabaseHandler(context);
                    UserDatabase.getInstance(context).updateUser(userInfo.getUser());
                    listener.onResponse(userInfo.getUser(), 18);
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
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return CommonUtils.getHeaders(user, context);
            }
        };

        jsRequest.setParams(map);
        jsRequest.setPriority(Request.Priority.HIGH);
        return jsRequest;
    }



    /**
     * Fetches the logged-in user's registration answers for one event, choosing the public or
     * private questionnaire path by mIsPublic, stores them under the attendee id, and reports them
     * with type code 23. It returns null without calling the listener when the stored user id is
     * empty or no attendee id is known for that user and event.
     */
    public static EventStringRequest getMyRegistrationRequest(final Context context, final ResponseListener listener,
                                                              final String eventId,
                                                              final boolean mIsPublic) {
        new DatabaseHandler(context);
        final String userId = UserDatabase.getInstance(context).getUserId(context);
        final User user = UserDatabase.getInstance(context).getUser();

        String url_private = null;
        String url_public = null;
        String url = null;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("user_id", userId);

        if (!userId.equals("")) {
            // The attendee id ties the user to this event. Without one there is no path to
            // request, so the method returns null.
            final String attendeeId = AttendeeDatabase.getInstance(context).getAttendeeId(userId, eventId);
            if (attendeeId == null || attendeeId.equals("")){
                return null;
            }

            url_public = String.format("https://api.conference-app.example/api/v1/events/%s/attendees/%s/public_registration_questionarie", eventId, attendeeId);
            url_private = String.format("https://api.conference-app.example/api/v1/events/%s/attendees/%s/private_registration_questionarie", eventId, attendeeId);

            // true selects public_registration_questionarie and false selects
            // private_registration_questionarie, both under the same event and attendee.
            if (mIsPublic) {
                url = url_public;
            } else{
                url = url_private;
            }

            EventStringRequest stringRequest = new EventStringRequest(context, Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // A body that is a JSON object, not a list, is treated as an error reply and
                    // nothing is stored.
                    if (response.trim().startsWith("{")) {
                        listener.onError(context.getString(AppResources.StringResources.error_on_login));
                    } else {
                        try {
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<Registration>>() {
                            }.getType();
                            ArrayList<Registration> registrationList = gson.fromJson(response.toString(), listType);
                            new DatabaseHandler(context);
                            // Answers are stored under the attendee id, not the user id, matching
                            // the key used in the URL.
                            RegistrationStore.getInstance(context).insertRegistrationList(registrationList, attendeeId);
                            listener.onResponse(registrationList, 23);
                        } catch (Exception e) {
                            System.out.println(e.toString());
                            listener.onError(e.toString());
                        }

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
                    return CommonUtils.getHeaders(user, context);
                }

            };
            // The user_id parameter comes from the stored id, which is known to be non-empty at
            // this point.
            stringRequest.setParams(map);
            return stringRequest;
        } else {
            return null;

        }

    }

}
