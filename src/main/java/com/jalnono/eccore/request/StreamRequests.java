/*
 * Fetches an event's streams as a JSON array, stores them through DatabaseHandler and passes the
 * parsed list to the listener with tag 15. getCachedRequest builds the request only when
 * TimestampCache reports "C_STREAMS" as stale for the event. It records the current time right
 * away and otherwise returns null, which callers must handle.
 */
package com.jalnono.eccore.request;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnono.eccore.network.EventJsonArrayRequest;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.TimestampCache;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.Stream;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StreamRequests extends DialogUtils {


	public static EventJsonArrayRequest getCachedRequest(final Context context, final ResponseListener listener, final String eventId) {

		// The check and the timestamp write use the same key and event id, so refresh state is
		// tracked per event.
		boolean doRefresh = TimestampCache.getInstance(context).doRefreshTable("C_STREAMS", eventId);
		if (doRefresh) {
			EventJsonArrayRequest request = getRequest(context, listener, eventId);

			TimestampCache.getInstance(context).inserTimestampActual("C_STREAMS", eventId);

			return request;
		} else {
			return null;
		}
	}


	public static EventJsonArrayRequest getRequest(final Context context, final ResponseListener listener, final String eventId) {

		JSONObject aux = new JSONObject();

		String url = "https://proactive.jalnono.com/api/v1/events/" + eventId + "/streams";

		EventJsonArrayRequest request = new EventJsonArrayRequest(context, Request.Method.GET, url, aux, listener, new Response.Listener<JSONArray>() {
			@Override
			public void onResponse(JSONArray response) {

				try {
					Gson g = new Gson();
					Type type = new TypeToken<List<Stream>>() {
					}.getType();

					// The TypeToken keeps the List<Stream> element type for Gson. A malformed item
					// throws here, before any row is stored, and is reported through onError.
					ArrayList<Stream> aux = g.fromJson(response.toString(), type);

					new DatabaseHandler(context).insertStreamList(aux, eventId);

					if (listener != null) {
						listener.onResponse(aux, 15);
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
		});

		// With HIGH priority, Volley dispatches this request ahead of normal-priority ones.
		request.setPriority(Request.Priority.HIGH);

		return request;

	}

}
