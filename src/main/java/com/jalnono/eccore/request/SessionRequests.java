/*
 * Builds Volley GET requests that fetch an event's sessions, parse the JSON array into Session
 * objects with Gson, store them through DatabaseHandler and then give the list to the listener.
 * getCachedRequest wraps getRequest with a TimestampCache check on the key "C_SESSIONS" and
 * returns null when no refresh is due, so callers must check for null before queuing. Network
 * failures and parsing failures both reach the listener's onError as text.
 */
package com.jalnono.eccore.request;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.network.EventJsonArrayRequest;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.TimestampCache;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.Session;
import com.jalnono.eccore.model.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class SessionRequests extends DialogUtils {

	/**
	 * The timestamp is written as soon as the request is built, before it is queued or answered.
	 * So a later call inside the refresh window returns null whatever happens to this request.
	 */
	public static EventJsonArrayRequest getCachedRequest(final Context context, final ResponseListener listener, final String eventId) {

		boolean doRefresh = TimestampCache.getInstance(context).doRefreshTable("C_SESSIONS", eventId);

		if (doRefresh) {

			EventJsonArrayRequest request = getRequest(context, listener, eventId);

			TimestampCache.getInstance(context).inserTimestampActual("C_SESSIONS", eventId);

			return request;

		} else {

			return null;
		}
	}

	public static EventJsonArrayRequest getRequest(final Context context, final ResponseListener listener, final String eventId) {

		HashMap<String, String> params = new HashMap<>();

		String url = "https://proactive.jalnono.com/api/v1/events/" + eventId + "/sessions";

		// The user is read once and shared by the params step and by getHeaders. If it is null,
		// user.getId() throws and the catch below leaves params empty.
		final User user = UserDatabase.getInstance(context).getUser();

		try {

			params.put("user_id", user.getId());
		} catch (Exception e) {

			// no user available: the request is sent without user_id
		}

		new Date().getTime();

		EventJsonArrayRequest request = new EventJsonArrayRequest(context, Request.Method.GET, url, null, listener, new Response.Listener<JSONArray>() {
			@Override
			public void onResponse(JSONArray response) {

				try {

					Gson g = new Gson();
					// The TypeToken subclass keeps the generic List<Session> type at run time for
					// Gson. Gson builds an ArrayList for a List target, which the assignment below
					// relies on.
					Type type = new TypeToken<List<Session>>() {
					}.getType();

					ArrayList<Session> sesiones = g.fromJson(response.toString(), type);

					// Rows are stored before the listener is told. If the insert throws, the catch
					// sends onError instead of onResponse.
					new DatabaseHandler(context).insertSessionList(sesiones, eventId);

					if (listener != null) {

						listener.onResponse(sesiones, 13);
					}
				} catch (Exception e) {

					System.out.println(e.toString());

					if (listener != null) {

						listener.onError(e.toString());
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

				// Headers are rebuilt on each send from the captured user, which may be null.
				return CommonUtils.getHeaders(user, context);
			}
		};

		request.setParams(params);
		request.setPriority(Request.Priority.HIGH);

		return request;

	}


}
