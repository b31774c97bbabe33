/*
 * Builds the GET request for an event's rooms. getRequest always builds it; getCachedRequest
 * builds it only when TimestampCache says that event's rooms table is due. On success the reply is
 * parsed with Gson, the rooms are written to RoomStore under the event id, and then they are
 * passed to the listener.
 */
package com.jalnono.eccore.request;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnono.eccore.network.EventJsonArrayRequest;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.database.RoomStore;
import com.jalnono.eccore.database.TimestampCache;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.Room;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds requests for an event's rooms; results are stored per event and reported with code 28.
 */
public class RoomRequests extends DialogUtils {

	/**
	 * Returns null when the rooms table is still fresh.
	 */
	public static EventJsonArrayRequest getCachedRequest(final Context context, final ResponseListener listener, final String eventId) {

		boolean doRefresh = TimestampCache.getInstance(context).doRefreshTable("C_ROOMS", eventId);
		if (doRefresh) {
			EventJsonArrayRequest request = getRequest(context, listener, eventId);

			// The refresh time is recorded as soon as the request is built, not when its reply
			// arrives. Callers must still queue the returned request themselves.
			TimestampCache.getInstance(context).inserTimestampActual("C_ROOMS", eventId);

			return request;
		} else {
			return null;
		}
	}


	public static EventJsonArrayRequest getRequest(final Context context, final ResponseListener listener, final String eventId) {

		JSONObject aux = new JSONObject();

		String url = "https://proactive.jalnono.com/api/v1/events/" + eventId + "/rooms";

		EventJsonArrayRequest request = new EventJsonArrayRequest(context, Request.Method.GET, url, aux, listener, new Response.Listener<JSONArray>() {
			@Override
			public void onResponse(JSONArray response) {

				try {
					Gson g = new Gson();
					Type type = new TypeToken<List<Room>>() {
					}.getType();

					// Gson builds an ArrayList for the List type, so the assignment holds. An
					// empty array gives an empty list that is still stored and reported.
					ArrayList<Room> aux = g.fromJson(response.toString(), type);

					// Storing comes before the callback, so the listener can read the new rooms
					// from the store. A failure while storing goes to onError.
					RoomStore.getInstance(context).insertRoomsList(aux, eventId);

					if (listener != null) {
						listener.onResponse(aux, 28);
					}
				} catch (Exception e) {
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
		});

		// Volley's queue takes higher-priority requests first.
		request.setPriority(Request.Priority.HIGH);

		return request;
	}
}
