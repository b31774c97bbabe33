/*
 * Fetches an event's language list and stores it through LanguageStore, while getCachedRequest
 * limits how often that fetch is built. The cached variant consults TimestampCache under the
 * C_LANGUAGES flag and returns null when no refresh is due, so callers must check for null before
 * queueing.
 */
package com.jalnono.eccore.request;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnono.eccore.network.EventStringRequest;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.LanguageStore;
import com.jalnono.eccore.database.TimestampCache;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.Languages;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LanguageRequests {
	
	public static EventStringRequest getCachedRequest(final Context context, final ResponseListener listener, final String eventId){
		String flag = "C_LANGUAGES";
		
		if (TimestampCache.getInstance(context).doRefreshTable(flag, eventId)) {
			EventStringRequest req = getLanguageRequest(context, listener, eventId);
			// The timestamp is written as soon as the request is built, before any response
			// arrives. The next refresh window therefore starts now, whether or not this request
			// succeeds.
			TimestampCache.getInstance(context).inserTimestampActual(flag, eventId);
			return req;
		}
		return null;
	}
	
	/**
	 * Lista de Languages
	 *
	 * @param context
	 * @param listener
	 */
	public static EventStringRequest getLanguageRequest(final Context context, final ResponseListener listener, final String eventId) {

		DatabaseHandler dbEvent = new DatabaseHandler(context);
		String url;

		url = String.format("https://api.conference.example/api/v1/events/%s/languages", eventId);

		Response.Listener<String> responseListener = new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {

				try {
					Type listType = new TypeToken<List<Languages>>() {
					}.getType();
					Gson gson = new Gson();
					ArrayList<Languages> response2 = gson.fromJson(response.toString(), listType);
					// On success the languages are only stored and the listener is not called, so
					// callers hear from the listener only on failure.
					LanguageStore.getInstance(context).insertLanguages(response2, eventId);
				} catch (Exception e) {
					if (listener != null)
						listener.onError(e.toString());
				}
			}
		};
		
		Response.ErrorListener errorListener = new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {

				if (listener != null)
					listener.onError(error.toString());
			}
		};
		
		// No headers or parameters are set on this request, unlike the user-bound lead and file
		// requests.
		EventStringRequest req = new EventStringRequest(context, Request.Method.GET, url,
				responseListener, errorListener);

		return req;
	}
}
