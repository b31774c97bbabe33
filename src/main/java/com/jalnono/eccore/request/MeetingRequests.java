/*
 * Builds a high-priority Volley GET for a user's confirmed one-to-one meetings in an event. The
 * parsed Meeting list is stored through MeetingStore and then reported to the listener. The
 * event's days are read from DatabaseHandler when the request is built and handed to the store
 * along with the meetings. getCachedRequest applies no timestamp check and always returns a fresh
 * request from getRequest.
 */
package com.jalnono.eccore.request;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnono.eccore.network.EventJsonArrayRequest;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.MeetingStore;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.Meeting;
import com.jalnono.eccore.model.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class MeetingRequests extends DialogUtils {

	public static EventJsonArrayRequest getCachedRequest(final Context context,
			final ResponseListener listener, final String eventId,final User user) {
		
		EventJsonArrayRequest req = getRequest(context, listener, eventId,user);
		return req;
	}
	
	/**
	 * Lista de ConfirmedMeetings.
	 * 
	 * @param context
	 * @param listener
	 */
	public static EventJsonArrayRequest getRequest(final Context context,
			final ResponseListener listener, final String eventId, final User user) {

		DatabaseHandler dbEvent = new DatabaseHandler(context);
		// The days map is captured now, so changes to the event's days made before the response
		// arrives are not seen by the insert.
		HashMap<String, String> days = dbEvent.getHashDaysbyEventId(eventId);
		String cmd = "event_user_confirmed_meetings";
		String url;
		// user must be non-null. For event 3 and user 8, the path ends in
		// /onetoone/event_user_confirmed_meetings/3/8.
		url = String.format("https://api.conference.example/api/v1/" + "onetoone/" + cmd + "/%s/%s", eventId, user.getId());

		HashMap<String,String> params = new HashMap<String,String>();
		params.put("fields", "attendance.user_id,attendance.id,users.public_account");

		Response.Listener<JSONArray> responseListener = new Response.Listener<JSONArray>() {

			@Override
			public void onResponse(JSONArray response) {

				try {
					Gson gson = new Gson();
					Type listType2 = new TypeToken<List<Meeting>>() {
					}.getType();
					ArrayList<Meeting> response2 = gson.fromJson(response.toString(), listType2);

					// INSERT CONFIRMED MEETINGS LIST TO DATABASE
					MeetingStore.getInstance(context).insertMeetingList(response2, eventId, days);
					// The database is exported after the insert and before the listener is called.
					// An exception from either step goes to onError instead of onResponse.
					CommonUtils.exportDatabase(context);
					if (listener != null)
						listener.onResponse(response2,30);
						
				} catch (Exception e) {
					System.out.println(e.toString());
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
		

		EventJsonArrayRequest req = new EventJsonArrayRequest(context, Request.Method.GET, url,
				null, listener, responseListener, errorListener);
		req.setParams(params);
		req.setPriority(Request.Priority.HIGH);
		return req;

	}
}
