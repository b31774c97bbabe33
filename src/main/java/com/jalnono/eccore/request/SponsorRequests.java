/*
 * Builds two Volley GET requests for an event's sponsors. getRequest fetches the sponsor list as a
 * string and stores it through DatabaseHandler. getSponsorCategoriesRequest fetches sponsor
 * categories as a JSON array and stores them through SponsorDao. Both parse with Gson into typed
 * lists, save the data before notifying the listener, and send parse or network failures to
 * onError. The listener may be null here. Neither method checks TimestampCache, so each call
 * builds a new request.
 */
package com.jalnono.eccore.request;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnono.eccore.network.EventJsonArrayRequest;
import com.jalnono.eccore.network.EventStringRequest;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.SponsorDao;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.Sponsor;
import com.jalnono.eccore.model.SponsorCategory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SponsorRequests extends DialogUtils {

	public static EventStringRequest getRequest(final Context context, final ResponseListener listener, final String eventId) {

		JSONObject aux = new JSONObject();

		// The handler is created when the request is built and reused later in the response
		// callback.
		final DatabaseHandler databaseHandler = new DatabaseHandler(context);

		String url = String.format("https://proactive.jalnono.com/api/v1/events/%s/sponsors", eventId);

		EventStringRequest request = new EventStringRequest(context, Request.Method.GET, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {

				try {
					Gson g = new Gson();
					Type type = new TypeToken<List<Sponsor>>() {
					}.getType();
					// Gson builds an ArrayList for the List<Sponsor> type, which matches the
					// declared variable. An empty JSON array is stored and reported as an empty
					// list.
					ArrayList<Sponsor> aux = g.fromJson(response.toString(), type);
					databaseHandler.insertSponsorList(aux, eventId);
					if (listener != null)
						listener.onResponse(aux, 2);
				} catch (Exception e) {
					System.out.println(e.toString());
					if (listener != null)
						listener.onError(e.toString());
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (listener != null)
					listener.onError(error.toString());
			}
		}) {
			/**
			 * Passing some request headers
			 * */
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				// Headers are built with a null user. SessionRequests, by contrast, passes the
				// stored user.
				return CommonUtils.getHeaders(null, context);
			}
		};

		return request;

	}

	public static EventJsonArrayRequest getSponsorCategoriesRequest(final Context context, final ResponseListener listener, final String eventId) {

		JSONObject aux = new JSONObject();

		String url = String.format("https://proactive.jalnono.com/api/v1/events/%s/sponsors_categories", eventId);

		EventJsonArrayRequest request = (EventJsonArrayRequest) new EventJsonArrayRequest(context, Request.Method.GET, url, aux, listener, new Response.Listener<JSONArray>() {
			@Override
			public void onResponse(JSONArray response) {

				try {
					Gson g = new Gson();
					Type type = new TypeToken<List<SponsorCategory>>() {
					}.getType();
					ArrayList<SponsorCategory> aux = g.fromJson(response.toString(), type);

					// Categories go to SponsorDao, while the sponsors themselves go to
					// DatabaseHandler. The listener gets tag 36 here and tag 2 from getRequest.
					SponsorDao.getInstance(context).insertSponsorCatList(aux, eventId);


					if (listener != null) {
						listener.onResponse(aux, 36);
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

		// Only the category request is set to HIGH priority, so Volley dispatches it ahead of
		// normal-priority requests such as the sponsor list.
		request.setPriority(Request.Priority.HIGH);

		return request;

	}

}
