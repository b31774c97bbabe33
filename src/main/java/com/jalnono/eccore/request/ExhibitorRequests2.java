/*
 * Builds a high-priority Volley GET that fetches an event's exhibitors, parses the JSON array with
 * Gson into Exhibitor objects, stores them through ExhibitorDatabase and then hands the list to
 * the caller's ResponseListener. The caller must add the returned request to a queue, because
 * nothing is sent here. Parse and storage failures and network errors all reach the listener's
 * onError. Every listener call is skipped when the listener is null.
 */
package com.jalnono.eccore.request;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnono.resources2.AppConfig2;
import com.jalnono.eccore.network.EventJsonArrayRequest;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.database.ExhibitorDatabase;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.Exhibitor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class ExhibitorRequests2 extends DialogUtils {


	/**
	 * Short list of exhibitors
	 *
	 * @param context
	 * @param listener
	 */
	public static EventJsonArrayRequest getShortRequest(final Context context,
														final ResponseListener listener, String type, String orderby, String tags, final String eventId, boolean tablet) {

		String cmd = "exhibitors";
		HashMap<String, String> params = new HashMap<>();
		// The event id fills the single %s, so for event 42 the path ends in
		// /events/42/exhibitors.
		String url = String.format("https://api.conference.example/api/v1/" + "/events/" + "%s" + "/" + cmd, eventId);
		
		// Without a dedicated exhibitors endpoint, exhibitors are read from the speakers endpoint
		if(!AppConfig2.hasExhibitorsEndpoint) {
			url = String.format("https://api.conference.example/api/v1" + "/events/" + "%s" + "/speakers", eventId);
			params.put("type", "exhibitor");
		}
		
	

		Response.Listener<JSONArray> responseListener = new Response.Listener<JSONArray>() {

			@Override
			public void onResponse(JSONArray response) {
				ArrayList<Exhibitor> list = null;
				try {
					Gson gson = new Gson();
					Type listType2 = new TypeToken<List<Exhibitor>>() {
					}.getType();
					// Gson builds an ArrayList because the TypeToken names List<Exhibitor>. A
					// record whose fields don't match Exhibitor throws here, which skips both
					// storage and onResponse.
					list = gson.fromJson(response.toString(), listType2);
					// INSERT PAGE's EXHIBITOR LIST TO DATABASE
					ExhibitorDatabase.getInstance(context).insertExhibitorList(
							list, true, eventId);

					if (listener != null)
						listener.onResponse(list, 7);
				} catch (Exception e) {
					System.out.println(e.toString());

					if (listener != null) {
						listener.onError(e.toString());
					}
				}
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				if (listener != null) {
					listener.onError(error.toString());
				}
			}
		};

		EventJsonArrayRequest req = new EventJsonArrayRequest(context,
				Request.Method.GET, url, null, listener, responseListener,
				errorListener);
		// Query parameters are attached here. They are empty unless the speakers fallback added
		// type=exhibitor.
		req.setParams(params);
		req.setPriority(Request.Priority.HIGH);
		return req;
	}

}
