/*
 * Builds the two Volley requests for an event's leads: a POST that records a note and rating for
 * an attendee, and a GET that lists the current user's leads. Both need a user with an id and a
 * token. Both put that user's id in the URL path and in a user_id parameter, and both attach
 * headers from CommonUtils. Each successful response is parsed with Gson into Lead objects and
 * written to LeadDao before the listener is told.
 */
package com.jalnono.eccore.request;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.network.EventJsonArrayRequest;
import com.jalnono.eccore.network.EventStringRequest;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.LeadDao;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.model.Lead;
import com.jalnono.eccore.model.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LeadRequests extends DialogUtils {


	/**
	 * Posts a lead
	 * 
	 * @param context
	 * @param listener
	 */
	public static EventStringRequest getPostRequest(final Context context,
													final ResponseListener listener, final String eventId,
													final String attendee_id, final String note, final String rate, final UserRegistrationListener registerListener) {

		String cmd = "leads";
		final DatabaseHandler dbEvent = new DatabaseHandler(context);
		HashMap<String, String> params = new HashMap<String, String>();
		String url;

		User user = dbEvent.getUser();
		// A user counts as logged in only with a non-null id and token. Otherwise the optional
		// registration alert is shown and null is returned, so callers must not queue the result
		// without checking it.
		if (user == null
				|| !(user != null && user.getId() != null && user
				.getUser_token() != null)) {
			if (registerListener != null) {
				showAlertUserLogged(
						context.getString(AppResources.StringResources.user_registration_required),
						registerListener, context);

			}

			return null;
		} else {
			url = String.format("https://api.conference.example/api/v1"
					+ "/events/" + "%s/" + cmd + "/%s", eventId,
					user.getId());
			params.put("user_id", user.getId());
		}

		Response.Listener<String> responseListener = new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {
				// A malformed response or a failed insert is reported through onError.
				try {
					Gson gson = new Gson();
					Type listType2 = new TypeToken<List<Lead>>() {
					}.getType();
					ArrayList<Lead> attendeeArray = gson.fromJson(response.toString(),
							listType2);
					// INSERT LEADS LIST TO DATABASE
					LeadDao.getInstance(context).insertLeadsList(attendeeArray, eventId);
				} catch (Exception e) {
					if (listener != null)
						listener.onError(e.toString());
					return;
				}

				// The listener receives the submitted note, not the parsed leads. It is reached
				// only when parsing and storage both succeeded.
				if (listener != null)
					listener.onResponse(note, 29);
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

		EventStringRequest req = new EventStringRequest(context,
				Request.Method.POST, url, responseListener, errorListener) {

			// The form body is built when Volley asks for it, and the user is reread from
			// DatabaseHandler at that point. If that user no longer has an id and a token, onError
			// gets USER ERROR and the body is empty.
			protected Map<String, String> getParams() {
				Map<String, String> params = new HashMap<String, String>();
				User user = dbEvent.getUser();
				if (user == null
						|| !(user != null && user.getId() != null && user
						.getUser_token() != null)) {
					if (listener != null)
						listener.onError("USER ERROR");
					return params;
				} else {
					params.put("attendee_id", attendee_id);
					params.put("rate", rate);
					params.put("note", note);
				}
				return params;
			}

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				// Headers use the user read when the request was built, not the one reread in
				// getParams.
				return CommonUtils.getHeaders(user, context);
			}

		};

		req.setParams(params);

		return req;

	}

	/**
	 * Lista de Leads
	 * 
	 * @param context
	 * @param listener
	 */
	public static EventJsonArrayRequest getRequest(final Context context,
			final String eventId, final ResponseListener listener) {

		JSONObject body = new JSONObject();
		DatabaseHandler dbEvent = new DatabaseHandler(context);
		String url;
		String user_id = "";
		User user;
		UserDatabase db = UserDatabase.getInstance(context);
		user = db.getUser();
		// Without a logged-in user, onError is called at once and a request is still built. In
		// that case user_id stays empty, so the path ends in /leads/. The listener is dereferenced
		// here without a check, so it must be non-null.
		if (!(user != null && user.getId() != null && user.getUser_token() != null)) {
			listener.onError("USER ERROR");
		} else {
			user_id = user.getId();
		}

		url = String.format("https://api.conference.example/api/v1/events/%s/leads/%s",
				eventId, user_id);

		new DatabaseHandler(context);
		HashMap<String, String> params = new HashMap<>();
		// user_id is added for any non-null user, even one without a token, so the value is null
		// whenever the user's id is null.
		if (user != null) {
			params.put("user_id", user.getId());
		}

		Response.Listener<JSONArray> responseListener = new Response.Listener<JSONArray>() {

			@Override
			public void onResponse(JSONArray response) {

				try {
					Gson gson = new Gson();
					Type listType2 = new TypeToken<List<Lead>>() {
					}.getType();
					// This uses the same LeadDao call as the POST path, so both requests refresh
					// the locally stored leads for the event.
					ArrayList<Lead> attendeeArray = gson.fromJson(
							response.toString(), listType2);

					// INSERT LEADS LIST TO DATABASE
					LeadDao.getInstance(context).insertLeadsList(
							attendeeArray, eventId);
					if (listener != null)
						listener.onResponse(attendeeArray,29);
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

		// The user is copied into a final local so the anonymous request subclass can read it in
		// getHeaders.
		final User finalUser = user;
		EventJsonArrayRequest req = new EventJsonArrayRequest(context,
				Request.Method.GET, url, body, listener, responseListener,
				errorListener) {

			@Override
			public Map<String, String> getHeaders() {
				return CommonUtils.getHeaders(finalUser, context);
			}

		};

		req.setParams(params);
		req.setPriority(Request.Priority.HIGH);
		return req;

	}
}
