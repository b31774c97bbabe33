/*
 * Both public builders read the stored user and return null when the user, its id or its token is
 * missing. Only the post builder also shows the registration alert, and only when it is given a
 * listener. Both then go through one private builder that sends the note, resource type and
 * resource id as form parameters, with headers from CommonUtils. When the reply parses to a note
 * with an id, that note is stored, and the listener gets the parsed note or the error text.
 */
package com.jalnono.eccore.request;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.database.NoteStore;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.model.Note;
import com.jalnono.eccore.model.User;
import com.jalnono.eccore.network.EventStringRequest;
import com.jalnono.resources.AppResources;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds requests that send the user's note on a resource (session, speaker, sponsor, exhibitor,
 * attendee): a post for a new note, a put for an existing one. The note the server returns is
 * stored as confirmed (status "0") and reported with code 10.
 */
public class NoteRequests extends DialogUtils {

	public static EventStringRequest getPostRequest(final Context context, final ResponseListener listener, final String note,
													final String resourceType, final String resourceId, final UserRegistrationListener registerListener) {
		User user = UserDatabase.getInstance(context).getUser();
		if (user == null || user.getId() == null || user.getUser_token() == null) {
			if (registerListener != null) {
				showAlertUserLogged(context.getString(AppResources.StringResources.user_registration_required), registerListener, context);
			}
			return null;
		}
		// The note is posted under the stored user's id.
		String url = String.format("https://api.conference.example/api/v1/users/%s/notes", user.getId());
		return getNoteRequest(context, listener, Request.Method.POST, url, user, note, resourceType, resourceId);
	}

	/**
	 * Unlike the post builder, this shows no alert when there is no user; it only returns null.
	 */
	public static EventStringRequest getPut3Request(final Context context, final ResponseListener listener, final String note,
													final String resourceType, final String resourceId, final String noteId) {
		User user = UserDatabase.getInstance(context).getUser();
		if (user == null || user.getId() == null || user.getUser_token() == null) {
			return null;
		}
		// The note id goes in the path, while the resource type and id are still sent in the body.
		String url = String.format("https://api.conference.example/api/v1/users/%s/notes/%s", user.getId(), noteId);
		return getNoteRequest(context, listener, Request.Method.PUT, url, user, note, resourceType, resourceId);
	}

	private static EventStringRequest getNoteRequest(final Context context, final ResponseListener listener, int method, String url,
													 final User user, final String note, final String resourceType, final String resourceId) {

		EventStringRequest req = new EventStringRequest(context, method, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				try {
					// If the reply parses to null or to a note without an id, nothing is stored,
					// but the listener is still called with that value and code 10.
					Note saved = new Gson().fromJson(response, Note.class);
					if (saved != null && saved.getId() != null) {
						Note stored = NoteStore.getInstance(context).getNoteByResourceId(resourceId, resourceType);
						// The ids decide between update and insert. If the stored note for the
						// resource has id "5" and the reply has "5", the note is updated. If the
						// reply has "7", or nothing is stored for the resource, it is inserted.
						if (stored != null && saved.getId().equals(stored.getId()))
							NoteStore.getInstance(context).updateNote(saved, "0");
						else
							NoteStore.getInstance(context).insertNote(saved, user.getId(), "0");
					}
					if (listener != null)
						listener.onResponse(saved, 10);
				} catch (Exception e) {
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
			@Override
			protected Map<String, String> getParams() {
				Map<String, String> params = new HashMap<>();
				params.put("note", note);
				params.put("resource_type", resourceType);
				params.put("resource_id", resourceId);
				return params;
			}

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				// The headers are built at send time from the user captured when the request was
				// created.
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
