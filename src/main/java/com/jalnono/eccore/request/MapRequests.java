/*
 * Builds a high-priority Volley GET for an event's maps, parses the JSON array into Maps objects
 * with Gson, stores them through MapDao and passes them to the listener. Parse or storage failures
 * and network errors go to onError.
 */
package com.jalnono.eccore.request;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnono.eccore.network.EventJsonArrayRequest;
import com.jalnono.eccore.database.MapDao;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.Maps;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MapRequests  {

	/**
	 * Lista de Maps
	 * 
	 * @param context
	 * @param listener
	 */
	public static EventJsonArrayRequest getRequest(final Context context,
			final ResponseListener listener, final String eventId) {

		String cmd = "maps";
		String url;
		JSONObject body = new JSONObject();
		DatabaseHandler dbEvent = new DatabaseHandler(context);
		// The event id fills the %s, so for event 12 the URL ends in /events/12/maps.
		url = String.format("https://api.conference.example/api/v1"
				+ "/events/" + "%s/" + cmd, eventId);

		Response.Listener<JSONArray> responseListener = new Response.Listener<JSONArray>() {

			@Override
			public void onResponse(JSONArray response) {

				try {
					Gson gson = new Gson();
					Type listType2 = new TypeToken<List<Maps>>() {
					}.getType();
					ArrayList<Maps> mapsArray = gson.fromJson(
							response.toString(), listType2);

					// INSERT MAPS LIST TO DATABASE
					MapDao.getInstance(context).insertMapsList(
							mapsArray);
					
					// The listener is called without a null check here and in both error paths, so
					// a non-null listener is required.
					listener.onResponse(mapsArray, 8);
				} catch (Exception e) {
					System.out.println(e.toString());

					listener.onError(e.toString());
				}
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {

				listener.onError(error.toString());
			}
		};

		EventJsonArrayRequest req = new EventJsonArrayRequest(context,
				Request.Method.GET, url, body, listener, responseListener,
				errorListener);

		req.setPriority(Request.Priority.HIGH);
		return req;

	}
}
