/*
 * Builds Volley requests for the current user's likes and follows of attendees, exhibitors,
 * speakers, sessions and sponsors, for the caller to send. Per-event GET fetches parse the JSON
 * array reply with Gson, write the rows to the local database with flag "0" and pass the list to a
 * ResponseListener with code 3. The getCached wrappers build a fetch only when TimestampCache
 * reports its table as due. Single-item like and unlike requests map an int type to a parsed model
 * class and update FavouritesManager. Batch POSTs upload lists as a JSON likes form field. Every
 * builder needs a stored user with id and token, and returns null when it cannot build a request.
 */
package com.jalnono.eccore.request;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Request.Priority;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.database.AttendeeDatabase;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.TimestampCache;
import com.jalnono.eccore.database.TokenStore;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.listeners.TaggedResponseListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.eccore.model.Attendee;
import com.jalnono.eccore.model.Exhibitor;
import com.jalnono.eccore.model.LikeAttendees;
import com.jalnono.eccore.model.LikeExhibitors;
import com.jalnono.eccore.model.LikePonents;
import com.jalnono.eccore.model.LikePostSession;
import com.jalnono.eccore.model.LikeSession;
import com.jalnono.eccore.model.LikeSponsor;
import com.jalnono.eccore.model.Ponent;
import com.jalnono.eccore.model.Session;
import com.jalnono.eccore.model.Sponsor;
import com.jalnono.eccore.model.User;
import com.jalnono.eccore.network.EventJsonArrayRequest;
import com.jalnono.eccore.network.EventStringRequest;
import com.jalnono.eccore.util.Preferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Holds only static builders. Extending DialogUtils lets them call its progress and alert helpers
 * (dismissProgressFavoriteDialog, showAlertUserLogged, showAlertNotAttendee) without a class
 * prefix.
 */
public class LikeRequests extends DialogUtils
{
    /**
     * Closes the favourite progress dialog by delegating to the inherited helper.
     * getPostLikeRequest calls it for type 0, while most other branches call
     * dismissProgressFavoriteDialog directly, with the same effect.
     */
    static void dismissLikeProgress()
    {
        dismissProgressFavoriteDialog();
    }

    /**
     * Same effect as dismissLikeProgress. getPostLikeRequest uses it for type 1.
     */
    static void hideLikeProgress()
    {
        dismissProgressFavoriteDialog();
    }

    //LIKE REQUESTS
    public static EventJsonArrayRequest getAttendeeLikeRequest
    (final Context context, final ResponseListener listener, final String id_event)
    {

        // Builds a GET for the ids the current user follows in event id_event. The reply is parsed
        // into LikeAttendees, stored through AttendeeDatabase and passed to listener with code 3.
        // When no user, id or token is stored, it calls onError("USER ERROR") and returns null.
        // The request is only returned from this method; it is not added to a queue here.
        new DatabaseHandler(context);
        // The user is read once here. The same object is captured by the response callback and by
        // getHeaders, rather than being read again when Volley sends the request.
        final User user = UserDatabase.getInstance(context).getUser();
        String urlString;


        final Map<String, String> params = new HashMap<>();
        // user_id is put into params before the full check below. When that check fails, the map
        // is simply dropped along with everything else.
        if(user!=null)params.put("user_id", user.getId());

        // All three must be present: a null user, a missing id or a missing token each takes the
        // USER ERROR branch, with no partial request built.
        if(user!=null && user.getId()!=null && user.getUser_token()!=null)
        {
            // The first placeholder is the event id and the second is the user id. For example,
            // event "12" and user "7" give a path ending in /events/12/attendees/follows/7.
            urlString = String.format
                    ("https://backend.conference.example/api/v1/events/%s/attendees/follows/%s", id_event, user.getId());

            EventJsonArrayRequest jsObjRequest = new EventJsonArrayRequest(context, Request.Method.GET, urlString, null,
                    listener, new Response.Listener<JSONArray>()
            {

                @Override
                public void onResponse(JSONArray response)
                {

                    // Parsing, storing and the success callback share one try block. A reply Gson
                    // cannot map, or a failure while inserting, is therefore turned into
                    // listener.onError with the exception text rather than escaping the Volley
                    // callback.
                    try
                    {
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the generic element type, so Gson
                        // builds LikeAttendees objects instead of maps. Gson fills a List target
                        // with an ArrayList, which the assignment to ArrayList depends on.
                        Type listType = new TypeToken<List<LikeAttendees>>(){}.getType();
                        ArrayList<LikeAttendees> list;
                        list = gson.fromJson(response.toString(),listType);

                        new DatabaseHandler(context);
                        // The list is written with flag "0" before listener is told, so the insert
                        // call has returned by the time the listener runs. An empty JSON array
                        // becomes an empty list, which is still passed to the insert and then to
                        // listener.
                        AttendeeDatabase.getInstance(context)
                                .insertAttendeeLikeList(list, "0");

                        // Code 3 is the value every per-event fetch in this class passes on
                        // success, whatever kind of like it carries.
                        listener.onResponse(list, 3);
                    }
                    catch (Exception e)
                    {
                        System.out.println(e.toString());
                        listener.onError(e.toString());
                    }
                }

            }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    // Network and HTTP failures reach listener as the VolleyError's text. Nothing
                    // is written to the database on this path, so earlier rows stay as they were.
                    listener.onError(error.toString());
                }
            })
            {
                @Override
                public Map<String, String> getHeaders()
                {
                    // Headers are produced from the captured user and context each time Volley
                    // asks for them.
                    return CommonUtils.getHeaders(user, context);
                }


            };

            // HIGH priority lets Volley's queue hand this request out ahead of normal-priority
            // requests already waiting in it.
            jsObjRequest.setPriority(Priority.HIGH);

            jsObjRequest.setParams(params);
            return jsObjRequest;
        }
        else
        {
            // The failure is reported at once, and the method then falls through to return null.
            // Callers must check for null before queuing anything.
            listener.onError("USER ERROR");
        }
        return null;
    }

    public static EventJsonArrayRequest getCachedAttendeesRequest
    (final Context context, final ResponseListener listener, final String id_event)
    {
        // Builds the attendee fetch only when TimestampCache says table C_LIKES_ATTENDEES is due
        // for this event. Otherwise it returns null without any callback. A null result can
        // therefore mean either that the table is not due, or that the USER ERROR path already
        // called listener.
        if(TimestampCache.getInstance(context).doRefreshTable("C_LIKES_ATTENDEES", id_event))
        {
            EventJsonArrayRequest jsObjRequest = getAttendeeLikeRequest(context, listener, id_event);
            // The timestamp is stored as soon as a request object exists, before it is sent. A
            // later network or parse failure still counts as a refresh. When the user check fails,
            // no request exists and the timestamp is not touched, so the next call asks
            // TimestampCache again.
            if(jsObjRequest != null)
                TimestampCache.getInstance(context).inserTimestampActual("C_LIKES_ATTENDEES", id_event);
            return jsObjRequest;
        }
        return null;
    }

    public static EventJsonArrayRequest getCachedExhibitorsRequest
    (final Context context, final ResponseListener listener, final String id_event)
    {
        // The same gating as the attendee wrapper, with its own table key. Exhibitor refreshes are
        // timed apart from every other kind of like.
        if(TimestampCache.getInstance(context).doRefreshTable("C_LIKES_EXHIBITORS", id_event))
        {
            EventJsonArrayRequest jsObjRequest = getExhibitorsLikeRequest(context, listener, id_event);
            if(jsObjRequest != null)
                TimestampCache.getInstance(context).inserTimestampActual("C_LIKES_EXHIBITORS", id_event);
            return jsObjRequest;
        }
        return null;
    }

    public static EventJsonArrayRequest getCachedSessionsRequest
    (final Context context, final ResponseListener listener, final String id_event)
    {
        // Session likes use the C_LIKES_SESSIONS key. The timestamp is written only when
        // getSessionLikeRequest built a request.
        if(TimestampCache.getInstance(context).doRefreshTable("C_LIKES_SESSIONS", id_event))
        {
            EventJsonArrayRequest jsObjRequest = getSessionLikeRequest(context, listener, id_event);
            if(jsObjRequest != null)
                TimestampCache.getInstance(context).inserTimestampActual("C_LIKES_SESSIONS", id_event);
            return jsObjRequest;
        }
        return null;
    }

    public static EventJsonArrayRequest getCachedSpeakersRequest
    (final Context context, final ResponseListener listener, final String id_event)
    {
        // Speaker likes are timed under C_LIKES_SPEAKERS, while the request itself comes from
        // getPonentsLikeRequest.
        if(TimestampCache.getInstance(context).doRefreshTable("C_LIKES_SPEAKERS", id_event))
        {
            EventJsonArrayRequest jsObjRequest = getPonentsLikeRequest(context, listener, id_event);
            if(jsObjRequest != null)
                TimestampCache.getInstance(context).inserTimestampActual("C_LIKES_SPEAKERS", id_event);
            return jsObjRequest;
        }
        return null;
    }

    public static EventJsonArrayRequest getCachedSponsorsRequest
    (final Context context, final ResponseListener listener, final String id_event)
    {
        // Returns null when no refresh is due. Sponsors keep their own timestamp, apart from the
        // exhibitors'.
        if(TimestampCache.getInstance(context).doRefreshTable("C_LIKES_SPONSORS", id_event))
        {
            EventJsonArrayRequest jsObjRequest = getSponsorsLikeRequest(context, listener, id_event);
            if(jsObjRequest != null)
                TimestampCache.getInstance(context).inserTimestampActual("C_LIKES_SPONSORS", id_event);
            return jsObjRequest;
        }
        return null;
    }

    //type selects the kind of liked item the response is parsed into
    public static EventStringRequest getDeleteLikeRequest
    (final Context context, final TaggedResponseListener listener,
     final String item_id, String url_format, final int type)
    {
        // Builds a DELETE that removes one like for item_id. The reply is parsed according to type
        // and handed to listener together with type and item_id. It returns null after calling
        // onError in two cases: when the stored user lacks an id or token, and when the device is
        // offline at build time.
        DatabaseHandler db = new DatabaseHandler(context);
        final User user = db.getUser();
        String urlString;

        if(user!=null && user.getId()!=null && user.getUser_token()!=null)
        {
            // url_format receives the user id first and item_id second. For example, a format
            // a/%s/b/%s with user "7" and item "42" gives a/7/b/42.
            urlString = String.format(url_format, user.getId(), item_id);
            System.currentTimeMillis();

            final Map<String, String> params = new HashMap<>();
            if(user!=null)params.put("user_id", user.getId());

            // Connectivity is checked when the request is built, not when Volley later sends it.
            if (CommonUtils.isOnline(context))
            {
                EventStringRequest jsObjRequest = new EventStringRequest(context, Request.Method.DELETE, urlString, new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response)
                    {
                        Object object;
                        Gson gson = new Gson();

                        // Type codes pair up by parsed class: 0 and 1 give Session, 2 and 3 give
                        // Ponent, 4 and 5 give Sponsor, 6 and 7 give Attendee, and 8 and 9 give
                        // Exhibitor. For example, type 4 parses the reply into a Sponsor. Every
                        // branch closes the progress dialog before listener is called.
                        if(type == 0)
                        {
                            object = gson.fromJson(String.valueOf(response), Session.class);
                            dismissProgressFavoriteDialog();
                        }
                        else if(type == 1)
                        {
                            object = gson.fromJson(String.valueOf(response), Session.class);
                            dismissProgressFavoriteDialog();
                        }
                        else if(type == 2)
                        {
                            object = gson.fromJson(String.valueOf(response), Ponent.class);
                            dismissProgressFavoriteDialog();
                        }
                        else if(type == 3)
                        {
                            object = gson.fromJson(String.valueOf(response), Ponent.class);
                            dismissProgressFavoriteDialog();
                        }
                        else if(type == 4)
                        {
                            object = gson.fromJson(String.valueOf(response), Sponsor.class);
                            dismissProgressFavoriteDialog();
                        }
                        else if(type == 5)
                        {
                            object = gson.fromJson(String.valueOf(response), Sponsor.class);
                            dismissProgressFavoriteDialog();
                        }
                        else if(type == 6)
                        {
                            object = gson.fromJson(String.valueOf(response), Attendee.class);
                            dismissProgressFavoriteDialog();
                        }
                        else if(type == 9)
                        {
                            object = gson.fromJson(String.valueOf(response), Exhibitor.class);
                            dismissProgressFavoriteDialog();
                        }
                        else if(type == 8)
                        {
                            object = gson.fromJson(String.valueOf(response), Exhibitor.class);
                            dismissProgressFavoriteDialog();
                        }
                        else if(type == 7)
                        {
                            object = gson.fromJson(String.valueOf(response), Attendee.class);
                            dismissProgressFavoriteDialog();
                        }
                        else
                        {
                            // Any other code, for example 10, closes the dialog and passes the
                            // string "NONE" in place of a parsed object. It then returns early so
                            // the shared callback below is not reached.
                            dismissProgressFavoriteDialog();
                            listener.onResponse("NONE", type, item_id);
                            return;
                        }
                        // One callback serves all ten parsed types, after the branch has closed
                        // the dialog.
                        listener.onResponse(object,type, item_id);
                    }
                },
                        new Response.ErrorListener()
                        {
                            @Override
                            public void onErrorResponse(VolleyError error)
                            {
                                // The dialog is closed on failure as well, so both outcomes close
                                // it before listener hears of the result.
                                dismissProgressFavoriteDialog();
                                listener.onError(error.toString());
                            }
                        })
                {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError
                    {
                        return CommonUtils.getHeaders(user, context);
                    }

                };

                jsObjRequest.setParams(params);
                return jsObjRequest;
            }
            else //If not connection, notify failure.
            {
                // Offline, only type 1 changes local state: item_id is removed from the ponent
                // favourites through FavouritesManager before the error is reported. Every other
                // type only reports the error.
                if(type == 1)
                {
                    FavouritesManager.getInstance(context).removePonentFromFavorites(item_id);
                }

                listener.onError("NOT CONNECTION ERROR");
            }
        }
        else
        {
            // Reached when the stored user lacks an id or token. Connectivity is not checked in
            // this case.
            listener.onError("USER ERROR");
        }

        return null;
    }

    public static EventJsonArrayRequest getExhibitorsLikeRequest
    (final Context context, final ResponseListener listener, final String id_event)
    {
        // Builds the GET for the exhibitors this user likes in event id_event. The parsed
        // LikeExhibitors are stored through DatabaseHandler with flag "0" and passed to listener
        // with code 3. It follows the same null and USER ERROR rule as the attendee fetch.
        final User user = new DatabaseHandler(context).getUser();
        String urlString;
        String user_id;

        if(user!=null && user.getId()!=null && user.getUser_token()!=null)
        {
            user_id = user.getId();

            final Map<String, String> params = new HashMap<>();
            if(user!=null)params.put("user_id", user.getId());

            // The event id goes first and the user id second, as in every per-event fetch in this
            // class.
            urlString = String.format
                    ("https://backend.conference.example/api/v1/events/%s/exhibitors/likes/%s", id_event, user_id);

            EventJsonArrayRequest jsObjRequest = new EventJsonArrayRequest(context, Request.Method.GET, urlString, null,
                    listener, new Response.Listener<JSONArray>()
            {

                @Override
                public void onResponse(JSONArray response)
                {

                    try
                    {
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<LikeExhibitors>>(){}.getType();
                        ArrayList<LikeExhibitors> list;
                        list = gson.fromJson(response.toString(),listType);

                        DatabaseHandler db = new DatabaseHandler(context);
                        // Rows are written through a fresh DatabaseHandler, built inside the
                        // callback from the captured context.
                        db.insertExhibitorsLikeList(list, "0");

                        listener.onResponse(list, 3);
                    }
                    catch (Exception e)
                    {
                        System.out.println(e.toString());
                        listener.onError(e.toString());
                    }
                }

            }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    // Failures are passed on as text, and the stored exhibitor likes are left
                    // unchanged.
                    listener.onError(error.toString());
                }
            })
            {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError
                {
                    return CommonUtils.getHeaders(user, context);
                }
            };

            jsObjRequest.setParams(params);
            jsObjRequest.setPriority(Priority.HIGH);
            return jsObjRequest;
        }
        else
        {
            listener.onError("USER ERROR");
        }
        return null;
    }

    public static EventJsonArrayRequest getPonentsLikeRequest
    (final Context context, final ResponseListener listener, final String id_event)
    {
        // Builds the GET on the event's speakers likes path for this user. The reply is parsed
        // into LikePonents, stored with insertPonentLikeList and flag "0", and the list is then
        // passed to listener with code 3. It returns null after onError("USER ERROR") when the
        // user is incomplete.
        final DatabaseHandler db = new DatabaseHandler(context);
        System.currentTimeMillis();

        final Map<String, String> params = new HashMap<>();
        final User user = db.getUser();
        String urlString;
        String local_user_id;

        if(user!=null && user.getId()!=null && user.getUser_token()!=null)
        {
            local_user_id = user.getId();
            // user_id is put here and again after the URL is built. HashMap.put replaces the value
            // for the same key, so the map still holds a single entry.
            params.put("user_id", user.getId());

            urlString = String.format
                    ("https://backend.conference.example/api/v1/events/%s/speakers/likes/%s", id_event, local_user_id);
            if(user!=null)params.put("user_id", user.getId());

            EventJsonArrayRequest jsObjRequest = new EventJsonArrayRequest(context, Request.Method.GET, urlString, null,
                    listener, new Response.Listener<JSONArray>()
            {

                @Override
                public void onResponse(JSONArray response)
                {

                    try
                    {
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<LikePonents>>(){}.getType();
                        ArrayList<LikePonents> list;
                        // A reply element Gson cannot map into LikePonents throws here. The catch
                        // below turns that into onError, and nothing is stored.
                        list = gson.fromJson(response.toString(),listType);

                        DatabaseHandler db = new DatabaseHandler(context);
                        db.insertPonentLikeList(list, "0");

                        listener.onResponse(list, 3);
                    }
                    catch (Exception e)
                    {
                        System.out.println(e.toString());
                        listener.onError(e.toString());
                    }
                }

            }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    // Network and HTTP failures reach listener as the VolleyError's text.
                    listener.onError(error.toString());
                }
            })
            {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError
                {
                    return CommonUtils.getHeaders(user, context);
                }
            };

            jsObjRequest.setParams(params);
            jsObjRequest.setPriority(Priority.HIGH);
            return jsObjRequest;
        }
        else
        {
            listener.onError("USER ERROR");
        }
        return null;
    }

    public static EventStringRequest getPostAddSincroAttendeesRequest
    (final Context context, final TaggedResponseListener listener, final ArrayList<LikeAttendees> list)
    {
        // Builds a POST that uploads a batch of LikeAttendees to the user's follows_users path. If
        // the stored user lacks an id or token, it returns null without calling listener at all.
        final DatabaseHandler db = new DatabaseHandler(context);
        String urlString;
        final Map<String, String> params = new HashMap<>();
        final User user = db.getUser();
        String user_id;

        if(user!=null && user.getId()!=null && user.getUser_token()!=null)
        {
            user_id = user.getId();
            params.put("user_id", user.getId());

            // Only the user id fills the URL; no event id appears in it.
            urlString = String.format
                    ("https://backend.conference.example/api/v1/users/follows_users/%s", user_id);

            EventStringRequest jsObjRequest = new EventStringRequest(context, Request.Method.POST, urlString,
                    new Response.Listener<String>()
                    {
                        // A successful reply is not forwarded. listener only ever receives onError
                        // from this request.
                        @Override
                        public void onResponse(String response)
                        {
                            new Gson();
                        }
                    },
                    new Response.ErrorListener()
                    {
                        @Override
                        public void onErrorResponse(VolleyError error)
                        {
                            listener.onError(error.toString());
                        }
                    })
            {
                // Volley calls getParams when it builds the form body, so the list is serialised
                // to JSON at send time. Changes made to it after this method returns, but before
                // sending, are therefore included.
                @Override
                protected Map<String, String> getParams()
                {
                    Map<String, String> params = new HashMap<>();
                    // The whole list becomes one form field named likes, holding its Gson JSON.
                    // user_id and user_token are sent as separate form fields next to it.
                    params.put("likes", new Gson().toJson(list));
                    params.put("user_id", user.getId());
                    params.put("user_token", user.getUser_token());

                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError
                {
                    // Headers come from CommonUtils.getHeaders with the captured user, as in the
                    // fetches.
                    return CommonUtils.getHeaders(user, context);
                }


            };

            jsObjRequest.setParams(params);
            return jsObjRequest;
        }
        return null;
    }

    public static EventStringRequest getPostAddSincroPonentsRequest
    (final Context context, final TaggedResponseListener listener, final ArrayList<LikePonents> list, String id_event)
    {
        // Uploads a batch of LikePonents to the user's likes_speakers path, with the user id
        // filling both placeholders. The body holds likes, user_id and user_token. Only failures
        // reach listener, and an incomplete user gives null with no callback.
        final DatabaseHandler db = new DatabaseHandler(context);
        String urlString;
        final Map<String, String> params = new HashMap<>();
        final User user = db.getUser();
        String user_id;

        if(user!=null && user.getId()!=null && user.getUser_token()!=null)
        {
            user_id = user.getId();
            urlString = String.format
                    ("https://backend.conference.example/api/v1/users/%s/likes_speakers/%s", user_id, user_id);

            params.put("user_id", user.getId());

            EventStringRequest jsObjRequest = new EventStringRequest(context, Request.Method.POST, urlString,
                    new Response.Listener<String>()
                    {
                        @Override
                        public void onResponse(String response)
                        {
                            // The reply is compared as an exact string against an empty likes
                            // array. Any difference in spacing or key order makes the two unequal.
                            if(!response.toString().
                                    equals("{\"likes\":[]}"))
                            {
                                new Gson();
                            }
                        }
                    },
                    new Response.ErrorListener()
                    {
                        @Override
                        public void onErrorResponse(VolleyError error)
                        {
                            listener.onError(error.toString());
                        }
                    })
            {
                @Override
                protected Map<String, String> getParams()
                {
                    Map<String, String> params = new HashMap<>();
                    // The list is serialised when Volley asks for the body, not when this method
                    // runs.
                    params.put("likes", new Gson().toJson(list));
                    params.put("user_id", user.getId());
                    params.put("user_token", user.getUser_token());

                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError
                {
                    return CommonUtils.getHeaders(user, context);
                }
            };

            jsObjRequest.setParams(params);
            return jsObjRequest;
        }
        return null;
    }

    public static EventStringRequest getPostAddSincroSessionsRequest
    (final Context context, final TaggedResponseListener listener,
     final ArrayList<LikePostSession> list, String id_event)
    {
        // Uploads a batch of LikePostSession to the likes_sessions path. Unlike the attendee,
        // speaker and sponsor batches, its body carries only the likes field. An incomplete user
        // gives null with no callback.
        new DatabaseHandler(context);
        String urlString;
        final Map<String, String> params = new HashMap<>();
        // The user is read through UserDatabase here, as in the attendee fetch, while most other
        // builders read it through DatabaseHandler.
        final User user = UserDatabase.getInstance(context).getUser();
        String user_id;

        // user_id is put into params before the full user check. When the check fails, the map is
        // discarded along with the request.
        if(user!=null)params.put("user_id", user.getId());
        if(user!=null && user.getId()!=null && user.getUser_token()!=null)
        {
            user_id = user.getId();

            // String.format ignores surplus arguments, so with a single placeholder only the first
            // user id is used.
            urlString = String.format
                    ("https://backend.conference.example/api/v1/users/likes_sessions/%s", user_id, user_id);

            EventStringRequest jsObjRequest = new EventStringRequest(context, Request.Method.POST, urlString,
                    new Response.Listener<String>()
                    {
                        @Override
                        public void onResponse(String response)
                        {
                            new Gson();
                        }
                    },
                    new Response.ErrorListener()
                    {
                        @Override
                        public void onErrorResponse(VolleyError error)
                        {
                            listener.onError(error.toString());
                        }
                    })
            {
                @Override
                protected Map<String, String> getParams()
                {
                    // getParams sends only likes. The user_id entry lives in the separate params
                    // map given to setParams.
                    Map<String, String> params = new HashMap<>();
                    params.put("likes", new Gson().toJson(list));
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError
                {
                    return CommonUtils.getHeaders(user, context);
                }
            };

            jsObjRequest.setParams(params);
            return jsObjRequest;
        }
        return null;
    }

    public static EventStringRequest getPostAddSincroSponsorsRequest
    (final Context context, final TaggedResponseListener listener, final ArrayList<LikeSponsor> list, String id_event)
    {
        // Uploads a batch of LikeSponsor to the likes_sponsors path, with the user id in both
        // placeholders. The body holds likes, user_id and user_token. An incomplete user gives
        // null with no callback.
        final DatabaseHandler db = new DatabaseHandler(context);
        String urlString;
        final Map<String, String> params = new HashMap<>();
        final User user = db.getUser();
        String user_id;

        if(user!=null && user.getId()!=null && user.getUser_token()!=null)
        {
            user_id = user.getId();
            params.put("user_id", user.getId());

            urlString = String.format
                    ("https://backend.conference.example/api/v1/users/%s/likes_sponsors/%s", user_id, user_id);
            EventStringRequest jsObjRequest = new EventStringRequest(context, Request.Method.POST, urlString,
                    new Response.Listener<String>()
                    {
                        @Override
                        public void onResponse(String response)
                        {
                            new Gson();
                        }
                    },
                    new Response.ErrorListener()
                    {
                        @Override
                        public void onErrorResponse(VolleyError error)
                        {
                            listener.onError(error.toString());
                        }
                    })
            {
                @Override
                protected Map<String, String> getParams()
                {
                    Map<String, String> params = new HashMap<>();
                    // Serialised at send time, so the list's contents when Volley builds the body
                    // are what the server receives.
                    params.put("likes", new Gson().toJson(list));
                    params.put("user_id", user.getId());
                    params.put("user_token", user.getUser_token());

                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError
                {
                    return CommonUtils.getHeaders(user, context);
                }


            };

            jsObjRequest.setParams(params);
            return jsObjRequest;
        }
        return null;
    }

    public static EventStringRequest getPostDeleteSincroAttendeesRequest
    (final Context context, final TaggedResponseListener listener, final ArrayList<LikeAttendees> list)
    {
        // Sends a batch of LikeAttendees to the delete_follows_users path, with likes, user_id and
        // user_token in the body. This is the one request in the class whose headers are assembled
        // inline rather than by CommonUtils.getHeaders. An incomplete user gives null with no
        // callback.
        new DatabaseHandler(context);
        String urlString;
        final Map<String, String> params = new HashMap<>();
        final User user = UserDatabase.getInstance(context).getUser();
        String user_id;

        if(user!=null && user.getId()!=null && user.getUser_token()!=null)
        {
            params.put("user_id", user.getId());
            user_id = user.getId();

            // String.format ignores surplus arguments, so only one user id ends up in this path.
            urlString = String.format
                    ("https://backend.conference.example/api/v1/users/%s/delete_follows_users", user_id, user_id);

            params.put("user_id", user.getId());
            EventStringRequest jsObjRequest = new EventStringRequest(context, Request.Method.POST, urlString,
                    new Response.Listener<String>()
                    {
                        @Override
                        public void onResponse(String response)
                        {
                            new Gson();
                        }
                    },
                    new Response.ErrorListener()
                    {
                        @Override
                        public void onErrorResponse(VolleyError error)
                        {
                            listener.onError(error.toString());
                        }
                    })
            {
                @Override
                protected Map<String, String> getParams()
                {
                    Map<String, String> params = new HashMap<>();
                    params.put("likes", new Gson().toJson(list));
                    params.put("user_id", user.getId());
                    params.put("user_token", user.getUser_token());

                    return params;
                }

                @Override
                public Map<String, String> getHeaders()
                    throws AuthFailureError
                {
                    // The headers are: a form-encoded content type matching the getParams body,
                    // User-Token from the captured user, a bearer authorization from TokenStore,
                    // and a signature read from the aut preference. All of them are read each time
                    // Volley asks for headers.
                    Map<String, String> params = new HashMap<>();
                    params.put("Content-Type", "application/x-www-form-urlencoded");

                    String aut = Preferences.getString("aut", "", context);
                    if(user!=null) params.put("User-Token", user.getUser_token());
                    params.put("authorization", "Bearer " +
                            TokenStore.getInstance(context).getToken());
                    params.put("signature", aut);
                    return params;
                }
            };

            jsObjRequest.setParams(params);
            return jsObjRequest;
        }
        return null;
    }

    public static EventStringRequest getPostDeleteSincroPonentsRequest
    (final Context context, final TaggedResponseListener listener, final ArrayList<LikePonents> list, String id_event)
    {
        // Sends a batch of LikePonents to the delete_likes_speakers path, with likes, user_id and
        // user_token in the body. Like every batch builder here, it returns null without calling
        // listener when the user is incomplete.
        final DatabaseHandler db = new DatabaseHandler(context);
        String urlString;
        final Map<String, String> params = new HashMap<>();
        final User user = db.getUser();
        String user_id;

        if(user!=null && user.getId()!=null && user.getUser_token()!=null)
        {
            user_id = user.getId();

            urlString = String.format
                    ("https://backend.conference.example/api/v1/users/%s/delete_likes_speakers", user_id, user_id);

            params.put("user_id", user.getId());
            EventStringRequest jsObjRequest = new EventStringRequest(context, Request.Method.POST, urlString,
                    new Response.Listener<String>()
                    {
                        @Override
                        public void onResponse(String response)
                        {
                            new Gson();
                        }
                    },
                    new Response.ErrorListener()
                    {
                        @Override
                        public void onErrorResponse(VolleyError error)
                        {
                            listener.onError(error.toString());
                        }
                    })
            {
                @Override
                protected Map<String, String> getParams()
                {
                    Map<String, String> params = new HashMap<>();
                    // The whole list is sent as one JSON string in the likes field, built when
                    // Volley asks for the body.
                    params.put("likes", new Gson().toJson(list));
                    params.put("user_id", user.getId());
                    params.put("user_token", user.getUser_token());

                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError
                {
                    return CommonUtils.getHeaders(user, context);
                }
            };

            jsObjRequest.setParams(params);
            return jsObjRequest;
        }
        return null;
    }

    public static EventStringRequest getPostDeleteSincroSessionsRequest
            (final Context context, final TaggedResponseListener listener,
             final ArrayList<LikePostSession> list, String id_event)
    {
        // Sends a batch of LikePostSession to the delete_likes_sessions path. As with the session
        // upload, getParams sends only the likes field, and user_id is placed in the separate
        // params map.
        new DatabaseHandler(context);
        String urlString;
        final Map<String, String> params = new HashMap<>();
        final User user = UserDatabase.getInstance(context).getUser();
        String user_id;

        if(user!=null && user.getId()!=null && user.getUser_token()!=null)
        {
            user_id = user.getId();

            params.put("user_id", user.getId());
            // The single placeholder takes the first user id; String.format ignores the second.
            urlString = String.format
                    ("https://backend.conference.example/api/v1/users/delete_likes_sessions/%s", user_id, user_id);

            EventStringRequest jsObjRequest = new EventStringRequest(context, Request.Method.POST, urlString,
                    new Response.Listener<String>()
                    {
                        @Override
                        public void onResponse(String response)
                        {
                            new Gson();
                        }
                    },
                    new Response.ErrorListener()
                    {
                        @Override
                        public void onErrorResponse(VolleyError error)
                        {
                            listener.onError(error.toString());
                        }
                    })
            {
                @Override
                protected Map<String, String> getParams()
                {
                    Map<String, String> params = new HashMap<>();
                    params.put("likes", new Gson().toJson(list));

                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError
                {
                    return CommonUtils.getHeaders(user, context);
                }
            };

            jsObjRequest.setParams(params);
            return jsObjRequest;
        }

        return null;
    }

    public static EventStringRequest getPostDeleteSincroSponsorsRequest
    (final Context context, final TaggedResponseListener listener, final ArrayList<LikeSponsor> list, String id_event)
    {
        // Sends a batch of LikeSponsor to the delete_likes_sponsors path, with the user id in both
        // placeholders and likes, user_id and user_token in the body. Only failures reach
        // listener.
        final DatabaseHandler db = new DatabaseHandler(context);
        String urlString;
        final Map<String, String> params = new HashMap<>();
        final User user = db.getUser();
        String user_id;

        if(user!=null && user.getId()!=null && user.getUser_token()!=null)
        {
            user_id = user.getId();

            urlString = String.format
                    ("https://backend.conference.example/api/v1/users/%s/delete_likes_sponsors/%s", user_id, user_id);

            params.put("user_id", user.getId());
            EventStringRequest jsObjRequest = new EventStringRequest(context, Request.Method.POST, urlString,
                    new Response.Listener<String>()
                    {
                        @Override
                        public void onResponse(String response)
                        {
                            new Gson();
                        }
                    },
                    new Response.ErrorListener()
                    {
                        @Override
                        public void onErrorResponse(VolleyError error)
                        {
                            listener.onError(error.toString());
                        }
                    })
            {
                @Override
                protected Map<String, String> getParams()
                {
                    Map<String, String> params = new HashMap<>();
                    params.put("likes", new Gson().toJson(list));
                    params.put("user_id", user.getId());
                    params.put("user_token", user.getUser_token());

                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError
                {
                    return CommonUtils.getHeaders(user, context);
                }


            };

            jsObjRequest.setParams(params);
            return jsObjRequest;
        }
        return null;
    }

    //type selects the kind of liked item the response is parsed into
    public static EventStringRequest getPostLikeRequest
    (String id_event, final Context context, final TaggedResponseListener listener, final String item_id, final String url_format, final int type,
     final UserRegistrationListener registrationListener)
    {
        // Builds a POST that adds one like for item_id. The outcome depends on
        // statusOfUserForThisEvent: 2 leads on to building the request, 0 and 1 report USER ERROR
        // and show an alert, and any other value returns null with no callback and no alert.
        final User user = UserDatabase.getInstance(context).getUser();

        int event_status = UserDatabase.getInstance(context).statusOfUserForThisEvent(id_event, context);

        String urlString;

        final Map<String, String> params = new HashMap<>();
        // Status 2 is the only value that can lead to a request. The URL, params and headers on
        // this path all use the user read above.
        if(event_status==2)
        {
            // The user id fills the first placeholder and item_id the second, the same order as in
            // getDeleteLikeRequest.
            urlString = String.format
                    (url_format, user.getId(), item_id);
            params.put("user_id", user.getId());

            // Connectivity is checked at build time. The offline branch below stores some likes
            // locally instead of building a request.
            if (CommonUtils.isOnline(context))
            {
                EventStringRequest jsObjRequest = new EventStringRequest(context, Request.Method.POST, urlString,
                        new Response.Listener<String>()
                        {
                            @Override
                            public void onResponse(String response)
                            {
                                Object object;
                                Gson gson = new Gson();

                                // Uses the same type-to-class pairing as getDeleteLikeRequest.
                                // Types 2, 6 and 9 also record item_id in FavouritesManager with
                                // flag "0" once the reply arrives.
                                if(type == 0)
                                {
                                    object = gson.fromJson(String.valueOf(response), Session.class);
                                    dismissLikeProgress();
                                }
                                else if(type == 1)
                                {
                                    object = gson.fromJson(String.valueOf(response), Session.class);
                                    hideLikeProgress();
                                }
                                else if(type == 2)
                                {
                                    object = gson.fromJson(String.valueOf(response), Ponent.class);
                                    dismissProgressFavoriteDialog();
                                    // For type 2, the favourite is recorded before the shared
                                    // listener call at the end of this method.
                                    FavouritesManager.getInstance(context).addPonentToFavorites(item_id, "0");
                                }
                                else if(type == 3)
                                {
                                    object = gson.fromJson(String.valueOf(response), Ponent.class);
                                    dismissProgressFavoriteDialog();
                                }
                                else if(type == 4)
                                {

                                    object = gson.fromJson(String.valueOf(response), Sponsor.class);
                                    dismissProgressFavoriteDialog();
                                }
                                else if(type == 5)
                                {

                                    object = gson.fromJson(String.valueOf(response), Sponsor.class);
                                    dismissProgressFavoriteDialog();
                                }
                                else if(type == 6)
                                {
                                    object = gson.fromJson(String.valueOf(response), Attendee.class);
                                    dismissProgressFavoriteDialog();
                                    // For types 6 and 9, listener is called first and the
                                    // favourite is recorded afterwards. The return then keeps the
                                    // shared call below from notifying listener a second time.
                                    listener.onResponse(object, type, item_id);
                                    FavouritesManager.getInstance(context).addAttendeeToFavorites(item_id, "0");
                                    return;
                                }
                                else if(type == 9)
                                {
                                    object = gson.fromJson(String.valueOf(response), Exhibitor.class);
                                    dismissProgressFavoriteDialog();
                                    listener.onResponse(object, type, item_id);
                                    FavouritesManager.getInstance(context).addExhibitorToFavorites(item_id, "0");
                                    return;
                                }
                                else if(type == 8)
                                {
                                    object = gson.fromJson(String.valueOf(response), Exhibitor.class);
                                    dismissProgressFavoriteDialog();
                                }
                                else if(type == 7)
                                {
                                    object = gson.fromJson(String.valueOf(response), Attendee.class);
                                    dismissProgressFavoriteDialog();
                                }
                                else //Unhandled type
                                {
                                    // Any code outside 0 to 9 closes the dialog and passes "NONE"
                                    // in place of a parsed object, as the delete request does.
                                    dismissProgressFavoriteDialog();
                                    listener.onResponse("NONE", type, item_id);
                                    return;
                                }

                                listener.onResponse(object, type, item_id);
                            }
                        },
                        new Response.ErrorListener()
                        {
                            @Override
                            public void onErrorResponse(VolleyError error)
                            {
                                // The dialog is closed on failure too, and nothing is written to
                                // FavouritesManager on this path.
                                dismissProgressFavoriteDialog();
                                listener.onError(error.toString());
                            }
                        })
                {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError
                    {
                        return CommonUtils.getHeaders(user, context);
                    }
                };


                jsObjRequest.setParams(params);
                return jsObjRequest;
            }
            else //If not connection, notify failure and add like to local database.
            {
                // Offline, types 2, 9 and 6 are stored with flag "1" instead of the "0" used by
                // the online success path. Other types store nothing.
                if(type == 2)
                {
                    FavouritesManager.getInstance(context).addPonentToFavorites(item_id, "1");
                }
                else if(type == 9)
                {
                    FavouritesManager.getInstance(context).addExhibitorToFavorites(item_id, "1");
                }
                else if(type == 6)
                {
                    FavouritesManager.getInstance(context).addAttendeeToFavorites(item_id, "1");
                }

                // The caller gets NOT CONNECTION ERROR and a null request even when a favourite
                // was just stored locally.
                listener.onError("NOT CONNECTION ERROR");
            }
        }

        else if(event_status==0)
        {
            // For status 0, the alert shows the user_registration_required string.
            // registrationListener is passed through to showAlertUserLogged, so it is this
            // method's only use of that parameter.
            listener.onError("USER ERROR");
            showAlertUserLogged(context.getString(AppResources.StringResources.user_registration_required),registrationListener, context);
        }
        else if(event_status==1)
        {
            listener.onError("USER ERROR");
            // For status 1, the not-attendee alert is shown. On both alert paths, listener hears
            // USER ERROR before the alert is shown.
            showAlertNotAttendee(context);
        }
        // Reached on every path except a request built while online.
        return null;
    }

    public static EventJsonArrayRequest getSessionLikeRequest
    (final Context context, final ResponseListener listener, final String id_event)
    {
        // Builds the GET for this user's session likes in event id_event. The parsed LikeSession
        // list is stored with flag "0" and passed on with code 3. Unlike the other fetches, every
        // call on listener in this method is guarded against null, so the rows are still stored
        // when no listener is given.
        final User user = new DatabaseHandler(context).getUser();

        String urlString;

        final Map<String, String> params = new HashMap<>();

        if(user!=null && user.getId()!=null && user.getUser_token()!=null)
        {
            urlString = String.format
                    ("https://backend.conference.example/api/v1/events/%s/sessions/likes/%s", id_event, user.getId());
            // Here user_id is added only after the full user check, so a failed check leaves the
            // map empty.
            params.put("user_id", user.getId());

            EventJsonArrayRequest jsObjRequest = new EventJsonArrayRequest(context, Request.Method.GET, urlString, null,
                    listener, new Response.Listener<JSONArray>()
            {

                @Override
                public void onResponse(JSONArray response)
                {

                    try
                    {
                        Gson gson = new Gson();
                        // The element type is kept by the TypeToken, so each array entry becomes a
                        // LikeSession. An empty array stores and forwards an empty list.
                        Type listType = new TypeToken<List<LikeSession>>(){}.getType();
                        ArrayList<LikeSession> list;
                        list = gson.fromJson(response.toString(),listType);

                        DatabaseHandler db = new DatabaseHandler(context);
                        db.insertSessionLikeList(list, "0");
                        if (listener != null)
                        {
                            listener.onResponse(list, 3);
                        }
                    }
                    catch (Exception e)
                    {
                        System.out.println(e.toString());
                        if (listener != null)
                        {
                            listener.onError(e.toString());
                        }
                    }
                }

            }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    if (listener != null)
                    {
                        // Failures are passed on as text when a listener exists, and are otherwise
                        // dropped. The stored session likes are left unchanged in both cases.
                        listener.onError(error.toString());
                    }
                }
            })
            {
                @Override
                public Map<String, String> getHeaders()
                {
                    return CommonUtils.getHeaders(user, context);
                }

            };

            jsObjRequest.setParams(params);
            jsObjRequest.setPriority(Priority.HIGH);
            return jsObjRequest;
        }
        else
        {
            if (listener != null) {
                listener.onError("USER ERROR");
            }
        }
        return null;
    }

    public static EventJsonArrayRequest getSponsorsLikeRequest
    (final Context context, final ResponseListener listener, final String id_event)
    {
        // Builds the GET for this user's sponsor likes in event id_event. The parsed LikeSponsor
        // list is stored with insertSponsorLikeList and flag "0" before listener gets it with code
        // 3. When the user is incomplete, it reports USER ERROR and returns null.
        final User user = new DatabaseHandler(context).getUser();
        String urlString;
        String user_id;

        if(user!=null && user.getId()!=null && user.getUser_token()!=null)
        {
            user_id = user.getId();

            final Map<String, String> params = new HashMap<>();
            if(user!=null)params.put("user_id", user.getId());

            // The event id goes first and the user id second, matching the other per-event
            // fetches.
            urlString = String.format
                    ("https://backend.conference.example/api/v1/events/%s/sponsors/likes/%s", id_event, user_id);

            EventJsonArrayRequest jsObjRequest = new EventJsonArrayRequest(context, Request.Method.GET, urlString, null,
                    listener, new Response.Listener<JSONArray>()
            {

                @Override
                public void onResponse(JSONArray response)
                {

                    try
                    {
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<LikeSponsor>>(){}.getType();
                        ArrayList<LikeSponsor> list;
                        list = gson.fromJson(response.toString(),listType);

                        DatabaseHandler db = new DatabaseHandler(context);
                        // The insert runs inside the try, so a database failure reaches
                        // listener.onError instead of the success callback.
                        db.insertSponsorLikeList(list, "0");

                        listener.onResponse(list, 3);
                    }
                    catch (Exception e)
                    {
                        System.out.println(e.toString());
                        listener.onError(e.toString());
                    }
                }

            }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    // Network and HTTP failures reach listener as the VolleyError's text, and no
                    // rows are written.
                    listener.onError(error.toString());
                }
            })
            {
                @Override
                public Map<String, String> getHeaders()
                {
                    return CommonUtils.getHeaders(user, context);
                }
            };

            jsObjRequest.setParams(params);
            jsObjRequest.setPriority(Priority.HIGH);
            return jsObjRequest;
        }
        else
        {
            listener.onError("USER ERROR");
        }
        return null;
    }
}
