/*
 * Builds GET requests for an event's speaker data and sends each reply through a Gson parse, a
 * write to DatabaseHandler and a callback. The two speaker-list requests share ponentsListener and
 * differ only in the Store they pass, which decides where the parsed list is written. The
 * sessions-of-a-speaker request has its own listener for SessionPonent items. Every error, whether
 * from the network or from parsing and storing, reaches the listener's onError.
 */
package com.jalnono.eccore.request;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnono.eccore.network.EventJsonArrayRequest;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.Ponent;
import com.jalnono.eccore.model.SessionPonent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * Builds requests for an event's speakers, the speakers of one session and the sessions of one
 * speaker; each list is stored (so it shows offline) and reported with code 1.
 */
public class SpeakerRequests extends DialogUtils {

	/**
	 * Short list of speakers; tags is the group asked for ("speaker" or a group id) and is sent as
	 * the type filter.
	 */
	public static EventJsonArrayRequest getShortRequest(final Context context,
														final ResponseListener listener, String type, String orderby, String tags, final String eventId, boolean tablet) {

		String url = String.format("https://api.conference.example/api/v1" + "/events/" + "%s" + "/speakers", eventId);
		HashMap<String, String> params = new HashMap<>();
		// A null or empty tags sends no type filter at all. Any other value, "speaker" included,
		// is sent as type.
		if (tags != null && !tags.equals("")) {
			params.put("type", tags);
		}

		// Only the whole speaker list replaces the stored one; a group is a part of it.
		final boolean wholeList = tags == null || tags.equals("") || tags.equals("speaker");
		// For example, tags "speaker" filters by type and still replaces the stored list; tags
		// "12" only shows that group; null fetches everything and stores it.
		EventJsonArrayRequest req = new EventJsonArrayRequest(context,
				Request.Method.GET, url, null, listener, ponentsListener(listener, new Store() {
					public void store(ArrayList<Ponent> list) {
						if (wholeList)
							new DatabaseHandler(context).insertPonentList(list, eventId);
					}
				}), errorListener(listener));
		req.setParams(params);
		req.setPriority(Request.Priority.HIGH);
		return req;
	}

	public static EventJsonArrayRequest getPonentsOfSession(final Context context,
															final ResponseListener listener, final String eventId, final String sessionId) {

		String url = String.format("https://api.conference.example/api/v1" + "/events/" + "%s" + "/sessions/" + "%s" + "/speakers", eventId, sessionId);

		return new EventJsonArrayRequest(context,
				Request.Method.GET, url, null, listener, ponentsListener(listener, new Store() {
					public void store(ArrayList<Ponent> list) {
						// The list is written under the session id, not the event id.
						new DatabaseHandler(context).insertPonentsOfSession(list, sessionId);
					}
				}), errorListener(listener));
	}

	public static EventJsonArrayRequest getSessionOfPonentsRequest(final Context context,
																   final ResponseListener listener, final String eventId, final String ponentId) {

		String url = String.format("https://api.conference.example/api/v1" + "/events/" + "%s" + "/speakers/" + "%s" + "/sessions", eventId, ponentId);

		Response.Listener<JSONArray> responseListener = new Response.Listener<JSONArray>() {
			@Override
			public void onResponse(JSONArray response) {
				try {
					Type listType = new TypeToken<List<SessionPonent>>() {
					}.getType();
					ArrayList<SessionPonent> list = new Gson().fromJson(response.toString(), listType);
					new DatabaseHandler(context).insertSessionsOfPonent(list, ponentId, eventId);
					// Uses the same code 1 as the speaker lists, so a listener that serves both
					// must tell them apart by the element type.
					if (listener != null)
						listener.onResponse(list, 1);
				} catch (Exception e) {
					if (listener != null)
						listener.onError(e.toString());
				}
			}
		};

		return new EventJsonArrayRequest(context,
				Request.Method.GET, url, null, listener, responseListener, errorListener(listener));
	}

	/**
	 * Lets the shared response listener leave only the write step to each request.
	 */
	private interface Store {
		void store(ArrayList<Ponent> list);
	}

	/**
	 * Parses the array into Ponent objects and hands them to the store, and only then to the
	 * listener. An exception in parsing, in storing or in the callback itself goes to onError.
	 */
	private static Response.Listener<JSONArray> ponentsListener(final ResponseListener listener, final Store store) {
		return new Response.Listener<JSONArray>() {
			@Override
			public void onResponse(JSONArray response) {
				try {
					Type listType = new TypeToken<List<Ponent>>() {
					}.getType();
					ArrayList<Ponent> list = new Gson().fromJson(response.toString(), listType);
					store.store(list);
					if (listener != null)
						listener.onResponse(list, 1);
				} catch (Exception e) {
					if (listener != null)
						listener.onError(e.toString());
				}
			}
		};
	}

	/**
	 * Reports the Volley error's text; with a null listener the error goes nowhere.
	 */
	private static Response.ErrorListener errorListener(final ResponseListener listener) {
		return new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (listener != null)
					listener.onError(error.toString());
			}
		};
	}
}
