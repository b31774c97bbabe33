/*
 * Builds a Volley GET for the file list attached to one sponsor, speaker, session or exhibitor of
 * an event, chosen by a numeric fileType. The logged-in user is read once from UserDatabase and
 * supplies both the user_id parameter and the request headers. A successful response is parsed
 * with Gson into Files objects, stored in MediaStore2 under the owner id, type and event, and then
 * passed to the listener.
 */
package com.jalnono.eccore.request;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnono.eccore.network.EventStringRequest;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.database.MediaStore2;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.Files;
import com.jalnono.eccore.model.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileRequests extends DialogUtils {
	/**
	 * Lista de Medias
	 * 
	 * @param context
	 * @param listener
	 */
	public static EventStringRequest getRequest(final Context context,
												final ResponseListener listener, final String eventId,
												final String fileId, final int fileType) {

		// fileType selects the path segment: 0 for sponsors, 1 for speakers, 2 for sessions and 3
		// for exhibitors. Any other value leaves url as the empty string. For fileType 1, event 5
		// and file 9, the path ends in /events/5/speakers/9/files.
		String url = "";
		String cmd = "";

		if (fileType == 0) {
			cmd = "sponsors";
			url = String.format("https://api.conference.example/api/v1" + "/events/" + "%s/" + cmd + "/%s/files",
					eventId, fileId);
		} else if (fileType == 1) {
			cmd = "speakers";
			url = String.format("https://api.conference.example/api/v1" + "/events/" + "%s/" + cmd + "/%s/files",
					eventId, fileId);
		} else if (fileType == 2) {
			cmd = "sessions";
			url = String.format("https://api.conference.example/api/v1" + "/events/" + "%s/" + cmd + "/%s/files",
					eventId, fileId);
		} else if (fileType == 3) {
			cmd = "exhibitors";
			url = String.format("https://api.conference.example/api/v1" + "/events/" + "%s/" + cmd + "/%s/files",
					eventId, fileId);
		}

		final User user = UserDatabase.getInstance(context).getUser();

		HashMap<String, String> params = new HashMap<>();

		// user_id is sent only for a user that has both an id and a token, so a session with no
		// logged-in user sends no parameters.
		if (user != null && user.getId() != null && user.getUser_token() != null) {
			params.put("user_id", user.getId());
		}

		Response.Listener<String> responseListener = new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {
				try {
					Type listType = new TypeToken<List<Files>>() {
					}.getType();
					Gson gson = new Gson();
					ArrayList<Files> response2 = gson.fromJson(response.toString(), listType);

					MediaStore2.getInstance(context).insertMediaList(response2, fileId,
							fileType, eventId);

					listener.onResponse(response2, 25);

				} catch (Exception e) {
					listener.onError(e.toString());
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

		EventStringRequest req = new EventStringRequest(context,
				Request.Method.GET, url, responseListener, errorListener) {

			// Headers are built from the same user captured above, which is null when UserDatabase
			// has no user.
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				return CommonUtils.getHeaders(user, context);
			}

		};

		req.setParams(params);

		return req;
	}
}
