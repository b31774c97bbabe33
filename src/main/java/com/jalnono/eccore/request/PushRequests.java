/*
 * Builds one POST request whose form parameters carry the topic, the payload and the event id,
 * after checking that a stored user has an id and a token. Without such a user it returns null
 * and, when a registration listener is given, shows the registration alert first. On success the
 * raw reply string goes to the listener unchanged, and network errors reach onError as text.
 */
package com.jalnono.eccore.request;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.model.Event;
import com.jalnono.eccore.model.User;
import com.jalnono.eccore.network.EventStringRequest;
import com.jalnono.resources.AppResources;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the request that asks the backend to send a push message (a JSON payload) to a topic,
 * e.g. "/topics/user_12" for one user's chat notifications, within an event. Reported with code 26.
 */
public class PushRequests extends DialogUtils {

	public static EventStringRequest getPostRequest(final Context context, final ResponseListener listener, final String topic,
													final String body, final UserRegistrationListener registerListener, Event event) {
		// This is final because getHeaders uses it when the request is sent.
		final User user = UserDatabase.getInstance(context).getUser();
		if (user == null || user.getId() == null || user.getUser_token() == null) {
			if (registerListener != null) {
				showAlertUserLogged(context.getString(AppResources.StringResources.user_registration_required), registerListener, context);
			}
			return null;
		}
		// With no event, event_id is sent as an empty string.
		final String eventId = event != null ? event.getId() : "";
		String url = "https://api.conference.example/api/v1/push";

		EventStringRequest req = new EventStringRequest(context, Request.Method.POST, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				if (listener != null)
					listener.onResponse(response, 26);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (listener != null)
					listener.onError(error.toString());
			}
		}) {
			@Override
			protected Map<String, String> getParams() {
				Map<String, String> params = new HashMap<>();
				// The topic goes under "to" and the JSON payload under "data", exactly as the
				// caller gave them.
				params.put("to", topic);
				params.put("data", body);
				params.put("event_id", eventId);
				return params;
			}

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				return CommonUtils.getHeaders(user, context);
			}
		};
		// The user id is handed to the request through setParams, apart from the form body built
		// in getParams.
		HashMap<String, String> params = new HashMap<>();
		params.put("user_id", user.getId());
		req.setParams(params);
		return req;
	}
}
